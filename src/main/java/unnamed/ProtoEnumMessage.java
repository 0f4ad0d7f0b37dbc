/*
 * Lite protobuf message with two int fields, one holding a MessageKind's number and one a plain
 * value. Its default instance is registered with LiteMessage when the class loads. dynamicMethod,
 * called with an operation code, hands out schema info, fresh instances, builders and the default.
 * The static setters write fields directly on a given instance.
 */
package unnamed;

public final class ProtoEnumMessage extends LiteMessage {
    private static final ProtoEnumMessage DEFAULT_INSTANCE = new ProtoEnumMessage();
    private int kind;
    private int value;

    static {
        LiteMessage.registerDefault(ProtoEnumMessage.class, DEFAULT_INSTANCE);
    }

    public static void setKind(ProtoEnumMessage message, MessageKind kind) {
        // UNRECOGNIZED has no number of its own to store, so it is rejected.
        if (kind == MessageKind.UNRECOGNIZED) {
            EnumChecks.rejectUnrecognized();
            throw null;
        }
        // The number is stored rather than the enum, so numbers this code does not know survive
        // and are mapped by getKind.
        message.kind = kind.number;
    }

    public static void setValue(ProtoEnumMessage message, int value) {
        message.value = value;
    }

    public static ProtoEnumMessageBuilder newBuilder() {
        return (ProtoEnumMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoEnumMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one: i 3 gives schema info, 4 a new message, 5 a builder, 6
        // the default instance, and any other code gives null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoEnumMessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoEnumMessage();
        }
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    public final int getValue() {
        return this.value;
    }

    public final MessageKind getKind() {
        // A stored number with no matching MessageKind reads back as UNRECOGNIZED instead of null.
        MessageKind known = MessageKind.forNumber(this.kind);
        if (known == null) {
            return MessageKind.UNRECOGNIZED;
        }
        return known;
    }
}
