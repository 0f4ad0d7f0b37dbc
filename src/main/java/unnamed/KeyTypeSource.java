package unnamed;

/** Converts a ProtoMessage into an object of the given type. */
public interface KeyTypeSource {

    /**
     * Callers pass the class they need and cast the result to it.
     */
    Object convert(ProtoMessage message, Class type);
}
