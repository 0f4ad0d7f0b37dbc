/*
 * Lite protobuf message holding an int value and a ByteBlock payload that starts out as
 * ByteBlock.EMPTY. Its default instance is registered with LiteMessage when the class loads, and
 * parseFrom parses against that default through LiteMessage. newBuilder and dynamicMethod hand out
 * builders and fresh instances.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessage extends LiteMessage {
    public static final int VALUE_FIELD_NUMBER;
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int value;
    private ByteBlock payload = ByteBlock.EMPTY;

    static {
        VALUE_FIELD_NUMBER = 1;
        DEFAULT_INSTANCE = new ProtoMessage();
        LiteMessage.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static void setPayload(ProtoMessage message, LiteralByteBlock payload) {
        // Null payloads are refused, so this setter never leaves the field null.
        Objects.requireNonNull(payload);
        message.payload = payload;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage parseFrom(ByteBlock data, ExtensionLookup extensions) throws ProtoParseException {
        return (ProtoMessage) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensions);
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
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage();
        }
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    public final int getValue() {
        return this.value;
    }

    public final ByteBlock getPayload() {
        return this.payload;
    }
}
