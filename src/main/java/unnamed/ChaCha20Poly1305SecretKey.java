/*
 * Holds a ChaCha20-Poly1305 key's parameters, bytes and optional ID, from which the output prefix
 * is derived.
 */
package unnamed;

public final class ChaCha20Poly1305SecretKey extends CipherKey {
    public final ChaCha20Poly1305Params parameters;
    public final KeyBytes keyBytes;
    /**
     * Null when the key carries no ID.
     */
    public final Integer idRequirement;

    public ChaCha20Poly1305SecretKey(ChaCha20Poly1305Params parameters, KeyBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }

    @Override
    public final KeyParameters getParameters() {
        return parameters;
    }

    @Override
    public final Integer getIdRequirementOrNull() {
        return idRequirement;
    }

    @Override
    public final ImmutableBytes getOutputPrefix() {
        // The variant computes the prefix from the ID on each call; nothing is cached.
        return parameters.variant.prefix(idRequirement);
    }
}
