/*
 * Combines XChaCha20-Poly1305 parameters, key bytes and an optional id requirement into one key.
 * Parameters and id come back exactly as they were given. The output prefix is computed by the
 * parameters' variant from the id requirement, which may be null.
 */
package unnamed;

public final class XChaCha20Poly1305SecretKey extends CipherKey {
    public final XChaCha20Poly1305Params parameters;
    public final KeyBytes keyBytes;
    public final Integer idRequirement;

    public XChaCha20Poly1305SecretKey(XChaCha20Poly1305Params parameters, KeyBytes keyBytes, Integer idRequirement) {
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
        return parameters.variant.prefix(idRequirement);
    }
}
