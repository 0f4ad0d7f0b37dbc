/*
 * Creates an AES-EAX key from KeyBytes.random of keySize bytes, with its prefix computed up front
 * from variant and ID.
 */
package unnamed;

public final class AesEaxKeyFactory implements KeyCreator {
    @Override
    public final CipherKey createKey(KeyParameters parameters, Integer idRequirement) {
        AesEaxParameters params = (AesEaxParameters) parameters;
        return new AesEaxSecretKey(params, KeyBytes.random(params.keySize), params.variant.prefix(idRequirement), idRequirement);
    }
}
