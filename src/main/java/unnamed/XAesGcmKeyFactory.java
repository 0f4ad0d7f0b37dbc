/*
 * Creates an X-AES-GCM key from 32 fresh random bytes, under the given parameters and an id
 * requirement that may be null.
 */
package unnamed;

public final class XAesGcmKeyFactory implements KeyCreator {
    @Override
    public final CipherKey createKey(KeyParameters parameters, Integer idRequirement) {
        XAesGcmParams params = (XAesGcmParams) parameters;
        return new XAesGcmSecretKey(params, KeyBytes.random(32), idRequirement);
    }
}
