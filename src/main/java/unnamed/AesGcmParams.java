/*
 * AES-GCM parameters: a key size and an output variant; every variant except NO_PREFIX requires a
 * prefix.
 */
package unnamed;

public final class AesGcmParams extends CipherParameters {
    public final int keySize;
    public final OutputVariant variant;

    public AesGcmParams(int keySize, OutputVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public final boolean requiresPrefix() {
        return variant != OutputVariant.NO_PREFIX;
    }
}
