package unnamed;

/** A key type's identity: the type URL its keys are serialized under. */
public final class KeyTypeInfo {
    /**
     * Final: a key type's URL never changes after construction.
     */
    public final String typeUrl;

    public KeyTypeInfo(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
