/*
 * Holds an AES-CTR-HMAC key's parameters, bytes and optional ID; the output prefix is the
 * parameters' variant applied to that ID.
 */
package unnamed;

/** AES-CTR-HMAC key: the AES key bytes, then the HMAC key bytes. */
public final class AesCtrHmacAeadSecretKey extends CipherKey {
    public final AesCtrHmacAeadParams parameters;
    public final KeyBytes keyBytes;
    /**
     * Null when the key carries no ID; the variant gets it as is to build the prefix.
     */
    public final Integer idRequirement;

    public AesCtrHmacAeadSecretKey(AesCtrHmacAeadParams parameters, KeyBytes keyBytes, Integer idRequirement) {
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
