package unnamed;

/** Turns a key's protobuf message into an object of the given type. */
public interface KeyTypeSource {

    Object convert(ProtoMessage message, Class type);
}
