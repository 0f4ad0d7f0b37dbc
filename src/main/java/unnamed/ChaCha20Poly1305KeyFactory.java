/*
 * Creates a ChaCha20-Poly1305 key from 32 bytes of KeyBytes.random; the parameters give only the
 * output variant.
 */
package unnamed;

public final class ChaCha20Poly1305KeyFactory implements KeyCreator {
    @Override
    public final CipherKey createKey(KeyParameters parameters, Integer idRequirement) {
        ChaCha20Poly1305Params params = (ChaCha20Poly1305Params) parameters;
        return new ChaCha20Poly1305SecretKey(params, KeyBytes.random(32), idRequirement);
    }
}
