/*
 * Buffers writes in a SegmentedBuffer and forwards them to a RawSink. Each write checks the closed
 * flag, appends to the buffer and then calls emitCompleteSegments. That call pushes only whole
 * segments to the sink and keeps a partly filled tail in the buffer. flush and close push whatever
 * is left. close also closes the sink and marks this object closed even when a step fails, and
 * after that every write goes to Checks.failState.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class ByteSink implements ByteOutput {
    public final RawSink sink;
    public final SegmentedBuffer buffer;
    public boolean closed;

    public ByteSink(RawSink sink) {
        // A null sink is rejected with NullPointerException before any field is set.
        Objects.requireNonNull(sink);
        this.sink = sink;
        this.buffer = new SegmentedBuffer();
    }

    @Override
    public final Deadline timeout() {
        return sink.timeout();
    }

    /**
     * Sends only the bytes in completed segments, so the partly filled last segment waits for more
     * data. When that count is zero, the sink is not called.
     */
    public final ByteOutput emitCompleteSegments() {
        if (!closed) {
            long j = buffer.completeSegmentByteCount();
            if (j > 0) {
                sink.writeFrom(j, buffer);
            }
            return this;
        }
        Checks.failState("closed");
        return null;
    }

    @Override
    public final void close() {
        // The flag makes a second close do nothing.
        if (!closed) {
            Throwable failure;
            try {
                long byteCount = buffer.size;
                if (byteCount > 0) {
                    sink.writeFrom(byteCount, buffer);
                }
                failure = null;
            } catch (Throwable e) {
                // A failed final write is held here so that sink.close() still runs.
                failure = e;
            }
            try {
                sink.close();
            } catch (Throwable e) {
                // Only the first failure is kept, so a close failure is dropped if the final write
                // already failed.
                if (failure == null) {
                    failure = e;
                }
            }
            // The flag is set before any rethrow, so a failed close still leaves this object
            // closed.
            closed = true;
            if (failure != null) {
                throw ByteSink.<RuntimeException>sneakyThrow(failure);
            }
        }
    }

    @Override
    public final ByteOutput writeUtf8(String string) {
        Objects.requireNonNull(string);
        if (!closed) {
            buffer.appendUtf8(string);
            emitCompleteSegments();
            return this;
        }
        Checks.failState("closed");
        return null;
    }

    @Override
    public final void flush() {
        if (!closed) {
            // Unlike emitCompleteSegments, this sends the whole buffer, partial segment included,
            // before flushing the sink itself.
            long j = buffer.size;
            if (j > 0) {
                sink.writeFrom(j, buffer);
            }
            sink.flush();
            return;
        }
        Checks.failState("closed");
    }

    public final ByteOutput writeDecimalLong(long j) {
        if (!closed) {
            buffer.appendDecimalLong(j);
            emitCompleteSegments();
            return this;
        }
        Checks.failState("closed");
        return null;
    }

    @Override
    public final ByteOutput writeLong(long j) {
        if (!closed) {
            buffer.appendLong(j);
            emitCompleteSegments();
            return this;
        }
        Checks.failState("closed");
        return null;
    }

    @Override
    public final boolean isOpen() {
        return !closed;
    }

    @Override
    public final void writeFrom(long j, SegmentedBuffer source) {
        Objects.requireNonNull(source);
        if (!closed) {
            buffer.writeFrom(j, source);
            emitCompleteSegments();
            return;
        }
        Checks.failState("closed");
    }

    @Override
    public final String toString() {
        return "buffer(" + sink + ")";
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        Objects.requireNonNull(byteBuffer);
        if (!closed) {
            // The count returned is the one the buffer reports, whether or not any segments are
            // emitted after it.
            int written = buffer.write(byteBuffer);
            emitCompleteSegments();
            return written;
        }
        Checks.failState("closed");
        return 0;
    }

    @Override
    public final ByteOutput writeByte(int i) {
        if (!closed) {
            buffer.appendByte(i);
            emitCompleteSegments();
            return this;
        }
        Checks.failState("closed");
        return null;
    }

    @Override
    public final ByteOutput writeInt(int i) {
        if (!closed) {
            buffer.appendInt(i);
            emitCompleteSegments();
            return this;
        }
        Checks.failState("closed");
        return null;
    }

    @Override
    public final ByteOutput writeShort(int i) {
        if (!closed) {
            buffer.appendShort(i);
            emitCompleteSegments();
            return this;
        }
        Checks.failState("closed");
        return null;
    }

    @Override
    public final ByteOutput write(byte[] bytes) {
        if (!closed) {
            // bytes.length throws NullPointerException for a null array before anything is
            // buffered.
            buffer.appendBytes(bytes.length, bytes);
            emitCompleteSegments();
            return this;
        }
        Checks.failState("closed");
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unwrapped. The declared return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
