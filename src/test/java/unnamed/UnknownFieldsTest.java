package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class UnknownFieldsTest {

    private static UnknownFields merge(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        FieldReader reader = new FieldReader(new CodedInput(data));
        UnknownFields fields = UnknownFields.create();
        while (reader.nextField() != Integer.MAX_VALUE) {
            assertTrue(PluginHandler.mergeField(0, reader, fields));
        }
        return fields;
    }

    private static void assertFails(String message, int... bytes) {
        ProtoParseException e = assertThrows(ProtoParseException.class, () -> merge(bytes));
        assertTrue(e.getMessage(), e.getMessage().startsWith(message));
    }

    @Test
    public void mergeFieldKeepsEachWireTypeUnderItsTag() {
        UnknownFields fields = merge(
                0x08, 0x96, 0x01,                    // 1: varint 150
                0x11, 1, 0, 0, 0, 0, 0, 0, 0x80,     // 2: fixed64
                0x1a, 0x02, 'h', 'i',                // 3: bytes
                0x23, 0x08, 0x05, 0x24,              // 4: group holding 1: varint 5
                0x2d, 0x02, 0x01, 0, 0);             // 5: fixed32
        assertEquals(Arrays.asList(8, 17, 26, 35, 45), fields.tags);
        assertEquals(150L, fields.values.get(0));
        assertEquals(0x8000000000000001L, fields.values.get(1));
        assertArrayEquals("hi".getBytes(), ((ByteBlock) fields.values.get(2)).bytes);
        UnknownFields group = (UnknownFields) fields.values.get(3);
        assertFalse(group.mutable);
        assertEquals(Arrays.asList(8), group.tags);
        assertEquals(Arrays.asList((Object) 5L), group.values);
        assertEquals(0x0102, fields.values.get(4));
    }

    @Test
    public void groupsNestBelowDepth100() {
        int[] open99 = new int[198];
        Arrays.fill(open99, 0, 99, 0x0b);
        Arrays.fill(open99, 99, 198, 0x0c);
        assertEquals(1, merge(open99).tags.size());
        int[] open100 = new int[100];
        Arrays.fill(open100, 0x0b);
        assertFails("Protocol message had too many levels of nesting.", open100);
    }

    @Test
    public void malformedInputFailsWithInvalidProtocolErrors() {
        assertFails("Protocol message end-group tag did not match", 0x23, 0x2c);
        assertFails("Protocol message end-group tag did not match", 0x0c);
        assertFails("Protocol message tag had invalid wire type.", 0x0e);
        assertFails("While parsing a protocol message, the input ended", 0x1a, 0x05, 0x01);
    }

    @Test
    public void getUnknownFieldsSwapsTheSharedEmptyForAFreshInstance() {
        LiteMessage message = ProtoMessage.newBuilder().build();
        assertSame(UnknownFields.EMPTY, message.unknownFields);
        UnknownFields fields = PluginHandler.getUnknownFields(message);
        assertNotSame(UnknownFields.EMPTY, fields);
        assertTrue(fields.mutable);
        assertSame(fields, PluginHandler.getUnknownFields(message));
    }
}
