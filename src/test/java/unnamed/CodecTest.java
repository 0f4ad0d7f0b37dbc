/*
 * Tests Base16Codec with a lowercase hex alphabet, and the JSON message codec. The hex cases cover
 * encoding a given number of bytes as character pairs, decoding back into an array with a returned
 * byte count, and rejecting bad input. The JSON cases cover UTF-8 round trips for maps, strings
 * and numbers, null passing through both directions, and the Invalid JSON error.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;

public class CodecTest {
    private final Base16Codec hex = new Base16Codec(new Alphabet("0123456789abcdef".toCharArray()));
    private final JsonMessageCodec json = JsonMessageCodec.INSTANCE;

    @Test
    public void hexEncodesPairsAndDecodesBack() throws Exception {
        StringBuilder text = new StringBuilder();
        // Only the first 2 of the 3 bytes are encoded: 0x1f becomes 1f and 0xa0 becomes a0.
        hex.encode(text, new byte[] {0x1f, (byte) 0xa0, 7}, 2);
        assertEquals("1fa0", text.toString());
        byte[] bytes = new byte[2];
        assertEquals(2, hex.decode(bytes, "1fa0"));
        assertArrayEquals(new byte[] {0x1f, (byte) 0xa0}, bytes);
    }

    @Test
    public void hexRejectsBadInput() {
        // Three characters cannot form whole pairs, and g is not in the alphabet. Encoding 2 bytes
        // from a 1-byte array runs past its end, and a 2-character alphabet is refused at
        // construction.
        assertThrows(DecodingException.class, () -> hex.decode(new byte[2], "1fa"));
        assertThrows(DecodingException.class, () -> hex.decode(new byte[1], "1g"));
        assertThrows(IndexOutOfBoundsException.class, () -> hex.encode(new StringBuilder(), new byte[1], 2));
        assertThrows(IllegalArgumentException.class, () -> new Base16Codec(new Alphabet("01".toCharArray())));
    }

    @Test
    public void jsonEncodesAsUtf8AndDecodesBack() throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", Arrays.asList(1, "é"));
        assertEquals("{\"a\":[1,\"é\"]}", Utf8StringCodec.decode(json.encodeMessage(map)));
        assertEquals("\"hi\"", Utf8StringCodec.decode(json.encodeMessage("hi")));
        // An object decodes to a JSONObject, while a bare string or number comes back as a String
        // or a Double.
        JSONObject decoded = (JSONObject) json.decodeMessage(json.encodeMessage(map));
        assertEquals("é", decoded.getJSONArray("a").get(1));
        assertEquals("hi", json.decodeMessage(json.encodeMessage("hi")));
        assertEquals(2.5, json.decodeMessage(json.encodeMessage(2.5)));
        assertNull(json.encodeMessage(null));
        assertNull(json.decodeMessage(null));
    }

    @Test
    public void jsonRejectsTrailingAndBrokenText() {
        // Both trailing text after a complete value and a truncated object fail with the same
        // message.
        for (String text : new String[] {"[1] x", "{\"a\":"}) {
            assertEquals("Invalid JSON", assertThrows(IllegalArgumentException.class,
                    () -> json.decodeMessage(Utf8StringCodec.encode(text))).getMessage());
        }
    }
}
