/*
 * AES-GCM-SIV parameters: a key size and an output variant; every variant except NO_PREFIX
 * requires a prefix.
 */
package unnamed;

public final class AesGcmSivParams extends CipherParameters {
    public final int keySize;
    public final OutputVariant variant;

    public AesGcmSivParams(int keySize, OutputVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public final boolean requiresPrefix() {
        return variant != OutputVariant.NO_PREFIX;
    }
}
