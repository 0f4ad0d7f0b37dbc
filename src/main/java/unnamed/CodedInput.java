/*
 * Reads protobuf wire-format values from a byte array through one cursor, pos, that every read
 * advances. readByte is the single place that checks bounds, so a read past the end throws a
 * truncation ProtoParseException. readInt64 decodes base-128 varints, the fixed readers take
 * little-endian words, and readBytes copies a length-prefixed run.
 */
package unnamed;

import java.util.Arrays;

/** Reads the protobuf wire format's values from bytes. */
public final class CodedInput {

    private final byte[] buffer;
    private int pos;

    public CodedInput(byte[] buffer) {
        this.buffer = buffer;
    }

    public boolean isAtEnd() {
        return pos == buffer.length;
    }

    /** A varint of up to ten bytes. */
    public long readInt64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            result |= (long) (b & 0x7F) << shift;
            // A non-negative byte has its continuation bit clear, so it ends the varint; for
            // example 0xAC 0x02 gives 0x2C | 2 << 7 = 300.
            if (b >= 0) {
                return result;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    /** Four bytes, little-endian. */
    public int readFixed32() {
        return (readByte() & 0xFF) | (readByte() & 0xFF) << 8 | (readByte() & 0xFF) << 16 | readByte() << 24;
    }

    public long readFixed64() {
        // The low word is masked so its sign bit does not spread into the high 32 bits.
        return (readFixed32() & 0xFFFFFFFFL) | (long) readFixed32() << 32;
    }

    /** A varint length, then that many bytes. */
    public ByteBlock readBytes() {
        int size = (int) readInt64();
        // Comparing against the bytes left avoids overflowing pos + size, and a negative size from
        // a huge varint is refused too.
        if (size < 0 || size > buffer.length - pos) {
            throw truncated();
        }
        pos += size;
        return new LiteralByteBlock(Arrays.copyOfRange(buffer, pos - size, pos));
    }

    private byte readByte() {
        if (pos == buffer.length) {
            throw truncated();
        }
        return buffer[pos++];
    }

    private static ProtoParseException truncated() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
