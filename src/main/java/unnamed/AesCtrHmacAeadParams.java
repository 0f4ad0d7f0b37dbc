package unnamed;

/** AES-CTR-HMAC parameters: the AES key size, the tag size and the HMAC's hash; a 16-byte IV and a 32-byte HMAC key. */
public final class AesCtrHmacAeadParams extends CipherParameters {
    public final int aesKeySize;
    public final int tagSize;
    public final HashType hashType;
    public final OutputVariant variant;

    public AesCtrHmacAeadParams(int aesKeySize, int tagSize, HashType hashType, OutputVariant variant) {
        this.aesKeySize = aesKeySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }

    @Override
    public final boolean requiresPrefix() {
        // Every variant except NO_PREFIX puts a prefix before ciphertexts. A null variant also
        // counts as requiring one.
        return variant != OutputVariant.NO_PREFIX;
    }
}
