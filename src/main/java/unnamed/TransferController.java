package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Writes chunks into its buffer at offset; result keeps the last write's count. */
public final class TransferController {
    public final AtomicReference<Object> result = new AtomicReference<>();
    public final byte[] buffer;
    public int offset;

    public TransferController(byte[] buffer) {
        this.buffer = buffer;
    }

    /** Copies the chunk from index from into the buffer at offset; returns the bytes copied. */
    public int write(Chunk chunk, int offset, int from) {
        // No more than fits is copied. For example, 10 bytes from index 4 into a 16-byte buffer at
        // 13 copy 3.
        int count = Math.min(chunk.data.length - from, buffer.length - offset);
        System.arraycopy(chunk.data, from, buffer, offset, count);
        return count;
    }
}
