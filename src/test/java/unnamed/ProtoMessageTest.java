/*
 * Checks protobuf-style unknown-field handling. merge feeds raw bytes through CodedInput and
 * FieldReader and hands each field to PluginHandler.mergeField until nextField returns
 * Integer.MAX_VALUE, which marks end of input. The tests then inspect the collected UnknownFields
 * for tags, values and group nesting. Further tests build messages through their builders and
 * parse bytes with parseFrom, expecting ProtoParseException on malformed input.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class ProtoMessageTest {

    private static UnknownFields merge(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        FieldReader reader = new FieldReader(new CodedInput(data));
        UnknownFields fields = UnknownFields.create();
        // mergeField must return true for every field reached here; malformed input surfaces as a
        // thrown ProtoParseException rather than false.
        while (reader.nextField() != Integer.MAX_VALUE) {
            assertTrue(PluginHandler.mergeField(0, reader, fields));
        }
        return fields;
    }

    private static void assertFails(String message, int... bytes) {
        assertTrue(assertThrows(ProtoParseException.class, () -> merge(bytes)).getMessage().startsWith(message));
    }

    @Test
    public void mergeFieldKeepsEachWireTypeUnderItsTag() {
        // Each tag is (field number << 3) | wire type, e.g. 0x23 is field 4 start-group (35);
        // varint 0x96 0x01 decodes as 0x16 + (1 << 7) = 150.
        UnknownFields fields = merge(0x08, 0x96, 0x01, // 1: varint 150
                0x11, 1, 0, 0, 0, 0, 0, 0, 0x80,      // 2: fixed64
                0x1a, 0x02, 'h', 'i',                 // 3: bytes
                0x23, 0x08, 0x05, 0x24,               // 4: group holding 1: varint 5
                0x2d, 0x02, 0x01, 0, 0);              // 5: fixed32
        assertEquals(Arrays.asList(8, 17, 26, 35, 45), fields.tags);
        // Fixed64 is little-endian, so 01 00 00 00 00 00 00 80 reads as 0x8000000000000001, and
        // fixed32 02 01 00 00 reads as 0x0102.
        assertEquals(Arrays.asList(150L, 0x8000000000000001L), fields.values.subList(0, 2));
        assertArrayEquals("hi".getBytes(), ((ByteBlock) fields.values.get(2)).bytes);
        UnknownFields group = (UnknownFields) fields.values.get(3);
        // A merged group is stored frozen and holds only its inner varint 5, not the end-group
        // tag.
        assertFalse(group.mutable);
        assertEquals(Arrays.asList((Object) 5L), group.values);
        assertEquals(0x0102, fields.values.get(4));
    }

    @Test
    public void groupsNestBelowDepth100AndBadTagsFail() {
        // 99 start-group tags 0x0b followed by 99 end-group tags 0x0c nest to depth 99 and merge
        // into one top-level field; 198 start tags nest too deep.
        int[] nested = new int[198];
        Arrays.fill(nested, 0, 99, 0x0b);
        Arrays.fill(nested, 99, 198, 0x0c);
        assertEquals(1, merge(nested).tags.size());
        Arrays.fill(nested, 0x0b);
        assertFails("Protocol message had too many levels of nesting.", nested);
        // 0x23 opens field 4 but 0x2c closes field 5, a lone 0x0c closes nothing, and 0x0e is
        // field 1 with wire type 6.
        assertFails("Protocol message end-group tag did not match", 0x23, 0x2c);
        assertFails("Protocol message end-group tag did not match", 0x0c);
        assertFails("Protocol message tag had invalid wire type.", 0x0e);
    }

    @Test
    public void messagesBuildThroughTheirBuilders() {
        ProtoMessage message = (ProtoMessage) ProtoMessage.newBuilder()
                .setPayload(new LiteralByteBlock(new byte[] {1, 2})).build();
        assertArrayEquals(new byte[] {1, 2}, message.getPayload().bytes);
        // A built message shares the EMPTY unknown fields until getUnknownFields swaps in a fresh
        // mutable set stored back on the message.
        assertSame(UnknownFields.EMPTY, message.unknownFields);
        UnknownFields fields = PluginHandler.getUnknownFields(message);
        assertTrue(fields != UnknownFields.EMPTY && fields.mutable && fields == message.unknownFields);

        ProtoEnumMessage enumMessage = (ProtoEnumMessage) ProtoEnumMessage.newBuilder().setValue(7).build();
        assertEquals(7, enumMessage.getValue());
        // Value 7 maps to no known kind, and the builder refuses UNRECOGNIZED as an explicit kind.
        assertSame(MessageKind.UNRECOGNIZED, enumMessage.getKind());
        assertThrows(IllegalArgumentException.class,
                () -> ProtoEnumMessage.newBuilder().setKind(MessageKind.UNRECOGNIZED));
    }

    @Test
    public void parseFromKeepsFieldsAsUnknownAndRejectsBadBytes() {
        ProtoMessage message = ProtoMessage.parseFrom(
                new LiteralByteBlock(new byte[] {0x08, (byte) 0x96, 0x01, 0x1a, 0x01, 0x09}), new ExtensionLookup());
        // Both fields are expected to land in unknownFields as tags 8 and 26.
        assertEquals(Arrays.asList(8, 26), message.unknownFields.tags);
        // {0x08} is a varint tag with no value; {0x1a, 0x05, 0x01} declares 5 bytes but supplies
        // one.
        for (byte[] bad : new byte[][] {{0x08}, {0x1a, 0x05, 0x01}}) {
            assertThrows(ProtoParseException.class, () -> ProtoMessage.parseFrom(new LiteralByteBlock(bad), null));
        }
    }
}
