package unnamed;

/** Parameters in serialized form: the key type's URL, the output variant and the type's own values. */
public final class SerializedParameters {
    public final String typeUrl;
    public final OutputVariant variant;
    public final int[] values;

    /**
     * values is the varargs array itself. Passing none gives an empty array.
     */
    public SerializedParameters(String typeUrl, OutputVariant variant, int... values) {
        this.typeUrl = typeUrl;
        this.variant = variant;
        this.values = values;
    }
}
