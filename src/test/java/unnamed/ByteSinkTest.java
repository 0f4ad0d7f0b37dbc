/*
 * Tests the buffered ByteSink over Recorder, a RawSink that logs each write's byte count, counts
 * flushes and closes, and can be set to throw on write or close. The first case checks that data
 * reaches the sink only in whole 8192-byte segments until flush sends the rest. The second checks
 * that close writes pending bytes, closes the sink exactly once, rethrows the write failure in
 * preference to the close failure, and leaves the sink closed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ByteSinkTest {

    /**
     * writeFrom logs the byte count before it may throw, so a failed write still appears in
     * writes.
     */
    static final class Recorder implements RawSink {
        final SegmentedBuffer received = new SegmentedBuffer();
        final List<Long> writes = new ArrayList<>();
        int flushes;
        int closes;
        RuntimeException writeFailure;
        RuntimeException closeFailure;

        @Override
        public void writeFrom(long byteCount, SegmentedBuffer source) {
            writes.add(byteCount);
            if (writeFailure != null) {
                throw writeFailure;
            }
            received.writeFrom(byteCount, source);
        }

        @Override
        public void flush() {
            flushes++;
        }

        @Override
        public void close() {
            closes++;
            if (closeFailure != null) {
                throw closeFailure;
            }
        }

        @Override
        public Deadline timeout() {
            return new Deadline();
        }
    }

    @Test
    public void writesReachTheSinkInWholeSegmentsUntilFlush() {
        Recorder out = new Recorder();
        ByteSink sink = new ByteSink(out);
        // 8188 zero bytes plus the two UTF-8 bytes of é make 8190, still below one 8192-byte
        // segment, so nothing has been written yet.
        sink.write(new byte[8188]);
        sink.writeUtf8("\u00e9");
        assertEquals(List.of(), out.writes);
        // These add -42 as 3 ASCII bytes, then 8+4+2+1 big-endian bytes, then 1 byte from the
        // ByteBuffer and 1 from more. That gives 8190+3+15+1+1 = 8210, so one full 8192-byte
        // segment is written and 18 bytes stay buffered for the flush.
        sink.writeDecimalLong(-42);
        sink.writeLong(1).writeInt(2).writeShort(3).writeByte(4);
        sink.write(ByteBuffer.wrap(new byte[] {5}));
        SegmentedBuffer more = new SegmentedBuffer();
        more.appendBytes(2, new byte[] {6, 7});
        // Only 1 of more's 2 bytes is moved, so more still holds one byte at the end.
        sink.writeFrom(1, more);
        assertEquals(List.of(8192L), out.writes);
        sink.flush();
        assertEquals(List.of(8192L, 18L), out.writes);
        assertEquals(1, out.flushes);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (SegmentedBuffer.Segment s : out.received.segments) {
            bytes.write(s.data, s.pos, s.limit - s.pos);
        }
        byte[] all = bytes.toByteArray();
        // These are the last 24 of the 8210 bytes, starting at index 8186. They are the final two
        // zeros, é as c3 a9, the three ASCII characters of -42, the big-endian long, int and
        // short, and then 4, 5 and 6.
        assertArrayEquals(new byte[] {0, 0, (byte) 0xc3, (byte) 0xa9, '-', '4', '2',
                0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 2, 0, 3, 4, 5, 6},
                Arrays.copyOfRange(all, 8186, all.length));
        assertEquals(1, more.size);
    }

    @Test
    public void closeClosesTheSinkOnceAndRethrowsTheFirstFailure() {
        Recorder out = new Recorder();
        out.writeFailure = new IllegalStateException("write");
        out.closeFailure = new IllegalStateException("close");
        ByteSink sink = new ByteSink(out);
        // The one buffered byte makes close try a write, which throws. The sink is still closed,
        // and the write failure is rethrown rather than the close failure.
        sink.writeByte(1);
        try {
            sink.close();
            fail();
        } catch (IllegalStateException e) {
            assertSame(out.writeFailure, e);
        }
        assertEquals(List.of(1L), out.writes);
        assertFalse(sink.isOpen());
        // A second close does nothing, so the sink is closed exactly once, and writing after close
        // fails with the message closed.
        sink.close();
        assertEquals(1, out.closes);
        try {
            sink.writeUtf8("x");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("closed", e.getMessage());
        }
    }
}
