/*
 * Holds an AES-GCM-SIV key's parameters, bytes and optional ID, from which the output prefix is
 * derived.
 */
package unnamed;

public final class AesGcmSivSecretKey extends CipherKey {
    public final AesGcmSivParams parameters;
    public final KeyBytes keyBytes;
    /**
     * Null when the key carries no ID.
     */
    public final Integer idRequirement;

    public AesGcmSivSecretKey(AesGcmSivParams parameters, KeyBytes keyBytes, Integer idRequirement) {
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
