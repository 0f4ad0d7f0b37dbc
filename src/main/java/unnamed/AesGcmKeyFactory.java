/*
 * Creates an AES-GCM key from KeyBytes.random of the parameters' keySize bytes and the given ID.
 */
package unnamed;

public final class AesGcmKeyFactory implements KeyCreator {
    @Override
    public final CipherKey createKey(KeyParameters parameters, Integer idRequirement) {
        AesGcmParams params = (AesGcmParams) parameters;
        return new AesGcmSecretKey(params, KeyBytes.random(params.keySize), idRequirement);
    }
}
