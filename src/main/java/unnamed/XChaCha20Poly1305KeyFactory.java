/*
 * Creates an XChaCha20-Poly1305 key from 32 fresh random bytes, under the given parameters and an
 * id requirement that may be null.
 */
package unnamed;

public final class XChaCha20Poly1305KeyFactory implements KeyCreator {
    @Override
    public final CipherKey createKey(KeyParameters parameters, Integer idRequirement) {
        XChaCha20Poly1305Params params = (XChaCha20Poly1305Params) parameters;
        return new XChaCha20Poly1305SecretKey(params, KeyBytes.random(32), idRequirement);
    }
}
