/*
 * Creates an AES-CTR-HMAC key from KeyBytes.random of aesKeySize plus 32 bytes, 48 for a 16-byte
 * AES key.
 */
package unnamed;

public final class AesCtrHmacAeadKeyFactory implements KeyCreator {
    @Override
    public final CipherKey createKey(KeyParameters parameters, Integer idRequirement) {
        AesCtrHmacAeadParams params = (AesCtrHmacAeadParams) parameters;
        return new AesCtrHmacAeadSecretKey(params, KeyBytes.random(params.aesKeySize + 32), idRequirement);
    }
}
