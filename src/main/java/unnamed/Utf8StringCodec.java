/*
 * Converts strings to and from UTF-8 bytes in ByteBuffers. Encode wraps a new array, and decode
 * drains the buffer's remaining bytes, which moves its position up to its limit.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Strings as UTF-8 bytes. */
public final class Utf8StringCodec {
    public static ByteBuffer encode(String text) {
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Reads the buffer's remaining bytes. */
    public static String decode(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
