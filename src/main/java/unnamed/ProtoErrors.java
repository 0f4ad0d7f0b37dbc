package unnamed;

/** Throws the errors of input that is not a valid protobuf message. */
public final class ProtoErrors {

    /**
     * Always throws; being void, its callers still need their own return or throw.
     */
    public static void throwInvalidProtocol(String message) {
        throw new ProtoParseException(message);
    }

    public static void throwInvalidWireType() {
        throwInvalidProtocol("Protocol message tag had invalid wire type.");
    }
}
