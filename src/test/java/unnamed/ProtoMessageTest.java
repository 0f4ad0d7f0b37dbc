package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class ProtoMessageTest {

    @Test
    public void messagesBuildThroughTheirBuilders() {
        ProtoMessage message = (ProtoMessage) ProtoMessage.newBuilder()
                .setPayload(new LiteralByteBlock(new byte[] {1, 2})).build();
        assertArrayEquals(new byte[] {1, 2}, message.getPayload().bytes);
        ProtoEnumMessage enumMessage = (ProtoEnumMessage) ProtoEnumMessage.newBuilder().setValue(7).build();
        assertEquals(7, enumMessage.getValue());
        assertSame(MessageKind.UNRECOGNIZED, enumMessage.getKind());
        assertThrows(IllegalArgumentException.class,
                () -> ProtoEnumMessage.newBuilder().setKind(MessageKind.UNRECOGNIZED));
    }

    @Test
    public void parseFromKeepsFieldsAsUnknownAndRejectsBadBytes() {
        ProtoMessage message = ProtoMessage.parseFrom(
                new LiteralByteBlock(new byte[] {0x08, (byte) 0x96, 0x01, 0x1a, 0x01, 0x09}), new ExtensionLookup());
        assertEquals(Arrays.asList(8, 26), message.unknownFields.tags);
        assertEquals(150L, message.unknownFields.values.get(0));
        assertThrows(ProtoParseException.class,
                () -> ProtoMessage.parseFrom(new LiteralByteBlock(new byte[] {0x08}), null));
    }
}
