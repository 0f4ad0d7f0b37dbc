/*
 * Holds X-AES-GCM key parameters, the salt size and the output variant. Any variant other than
 * NO_PREFIX requires a ciphertext prefix.
 */
package unnamed;

public final class XAesGcmParams extends CipherParameters {
    public final int saltSize;
    public final OutputVariant variant;

    public XAesGcmParams(int saltSize, OutputVariant variant) {
        this.saltSize = saltSize;
        this.variant = variant;
    }

    @Override
    public final boolean requiresPrefix() {
        return variant != OutputVariant.NO_PREFIX;
    }
}
