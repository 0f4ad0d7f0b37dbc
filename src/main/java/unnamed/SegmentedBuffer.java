package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

/** Bytes kept in a chain of fixed-size segments: written at the tail, taken from the head. */
public final class SegmentedBuffer {
    /**
     * A segment holds at most 8192 bytes.
     */
    public static final int SEGMENT_SIZE = 8192;

    public final ArrayDeque<Segment> segments = new ArrayDeque<>();
    /**
     * size is the sum of limit - pos over all segments.
     */
    public long size;

    /** One segment; its bytes are data[pos..limit). */
    public static final class Segment {
        public final byte[] data = new byte[SEGMENT_SIZE];
        public int pos;
        public int limit;
    }

    /** The bytes in full segments: all but those in a tail segment that still has room. */
    public long completeSegmentByteCount() {
        Segment tail = segments.peekLast();
        // A full tail counts whole. With no segments, this gives size, which is then 0.
        if (tail == null || tail.limit == SEGMENT_SIZE) {
            return size;
        }
        // Example: size 10000 with a tail at pos 0 and limit 1808 gives 8192.
        return size - (tail.limit - tail.pos);
    }

    /** Takes all remaining bytes of source and returns their number. */
    public int write(ByteBuffer source) {
        // Bytes fill the tail's room first, then new segments are added.
        int count = source.remaining();
        for (int left = count; left > 0; ) {
            Segment tail = segments.peekLast();
            if (tail == null || tail.limit == SEGMENT_SIZE) {
                tail = new Segment();
                segments.addLast(tail);
            }
            // Example: 10000 bytes into an empty buffer give one segment of 8192 and one of 1808.
            int n = Math.min(left, SEGMENT_SIZE - tail.limit);
            source.get(tail.data, tail.limit, n);
            tail.limit += n;
            left -= n;
        }
        // size grows once, by the whole count, after the loop.
        size += count;
        return count;
    }

    /** Moves byteCount bytes from the head of source to the tail of this buffer. */
    public void writeFrom(long byteCount, SegmentedBuffer source) {
        while (byteCount > 0) {
            // If byteCount exceeds source's bytes, this throws NoSuchElementException, and the
            // bytes moved up to then stay moved.
            Segment head = source.segments.getFirst();
            int n = (int) Math.min(byteCount, head.limit - head.pos);
            // Bytes are copied into this buffer's tail, so no segment is shared between the two
            // buffers.
            write(ByteBuffer.wrap(head.data, head.pos, n));
            head.pos += n;
            source.size -= n;
            byteCount -= n;
            // An emptied head is dropped, so the next segment becomes the head.
            if (head.pos == head.limit) {
                source.segments.removeFirst();
            }
        }
    }

    public void appendBytes(int length, byte[] bytes) {
        // Only the first length bytes are written.
        write(ByteBuffer.wrap(bytes, 0, length));
    }

    public void appendUtf8(String string) {
        // Malformed input such as a lone surrogate is replaced, not thrown.
        write(StandardCharsets.UTF_8.encode(string));
    }

    /** The number's decimal digits, with a leading '-' when negative. */
    public void appendDecimalLong(long value) {
        appendUtf8(Long.toString(value));
    }

    public void appendByte(int value) {
        // Only the low 8 bits of value are kept.
        write(ByteBuffer.wrap(new byte[] {(byte) value}));
    }

    // Numbers are written big-endian, as ByteBuffer does by default.
    public void appendShort(int value) {
        // Only the low 16 bits of value are kept.
        write(ByteBuffer.allocate(2).putShort(0, (short) value));
    }

    public void appendInt(int value) {
        write(ByteBuffer.allocate(4).putInt(0, value));
    }

    public void appendLong(long value) {
        write(ByteBuffer.allocate(8).putLong(0, value));
    }
}
