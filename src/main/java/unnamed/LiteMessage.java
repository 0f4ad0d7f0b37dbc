package unnamed;

/**
 * A protobuf message of the own small runtime. dynamicMethod(i) answers i = 3 schema info, 4 a new
 * instance, 5 a new builder, 6 the default instance.
 */
public abstract class LiteMessage {

    public UnknownFields unknownFields = UnknownFields.EMPTY;

    /** Nothing in this runtime looks a default instance up by its class, so none is kept. */
    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
    }

    public abstract Object dynamicMethod(int i);

    public final LiteMessageBuilder createBuilder() {
        // Code 5 answers a new builder; a subclass that answers otherwise fails this cast.
        return (LiteMessageBuilder) dynamicMethod(5);
    }

    /**
     * Reads data into a new message of defaultInstance's type. The schema strings are left empty,
     * so no field has a place in the message: each one is kept in its unknown fields.
     */
    public static LiteMessage parseFrom(LiteMessage defaultInstance, ByteBlock data, ExtensionLookup extensions) {
        // Code 4 gives a fresh instance, so the default instance is left unchanged.
        LiteMessage message = (LiteMessage) defaultInstance.dynamicMethod(4);
        FieldReader reader = new FieldReader(new CodedInput(data.bytes));
        // Reads until nextField signals the end; each field, whatever its number, goes to the
        // unknown fields.
        while (reader.nextField() != Integer.MAX_VALUE) {
            PluginHandler.mergeField(0, reader, PluginHandler.getUnknownFields(message));
        }
        return message;
    }
}
