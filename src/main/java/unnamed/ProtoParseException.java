package unnamed;

/** Input that is not a valid protobuf message. Unchecked, as mergeField throws it undeclared. */
public final class ProtoParseException extends RuntimeException {

    public ProtoParseException(String message) {
        // Holds only a message; no cause is kept.
        super(message);
    }
}
