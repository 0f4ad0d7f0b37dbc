package unnamed;

import java.nio.ByteBuffer;

/** A read cursor over a byte array up to a limit; ints are read big-endian. */
public final class ParsableBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /**
     * Reading restarts at 0; limit may be less than data.length.
     */
    public void reset(int limit, byte[] data) {
        this.limit = limit;
        this.data = data;
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readInt() {
        // ByteBuffer defaults to big-endian: bytes 00 00 01 02 read as 258.
        int value = ByteBuffer.wrap(data).getInt(position);
        position += 4;
        return value;
    }

    public void skipBytes(int count) {
        position += count;
    }
}
