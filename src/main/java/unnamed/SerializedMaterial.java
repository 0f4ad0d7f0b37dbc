package unnamed;

/** A key in serialized form: its serialized parameters, secret bytes and id. */
public final class SerializedMaterial {
    public final SerializedParameters parameters;
    public final KeyBytes keyBytes;
    /**
     * A boxed Integer, so null is allowed here.
     */
    public final Integer idRequirement;

    public SerializedMaterial(SerializedParameters parameters, KeyBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
