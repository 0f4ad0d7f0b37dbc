/*
 * Creates an AES-GCM-SIV key from KeyBytes.random of the parameters' keySize bytes and the given
 * ID.
 */
package unnamed;

public final class AesGcmSivKeyFactory implements KeyCreator {
    @Override
    public final CipherKey createKey(KeyParameters parameters, Integer idRequirement) {
        AesGcmSivParams params = (AesGcmSivParams) parameters;
        return new AesGcmSivSecretKey(params, KeyBytes.random(params.keySize), idRequirement);
    }
}
