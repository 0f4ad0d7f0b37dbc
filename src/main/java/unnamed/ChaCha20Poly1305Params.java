/*
 * ChaCha20-Poly1305 parameters: only an output variant, which requires a prefix unless it is
 * NO_PREFIX.
 */
package unnamed;

public final class ChaCha20Poly1305Params extends CipherParameters {
    public final OutputVariant variant;

    public ChaCha20Poly1305Params(OutputVariant variant) {
        this.variant = variant;
    }

    @Override
    public final boolean requiresPrefix() {
        return variant != OutputVariant.NO_PREFIX;
    }
}
