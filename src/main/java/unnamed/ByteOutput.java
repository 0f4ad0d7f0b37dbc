package unnamed;

import java.nio.channels.WritableByteChannel;

/** A sink that also takes strings, numbers and byte arrays. */
public interface ByteOutput extends RawSink, WritableByteChannel {

    /**
     * Every write returns a ByteOutput, so calls can be chained.
     */
    ByteOutput writeUtf8(String string);

    ByteOutput writeLong(long value);

    ByteOutput writeInt(int value);

    ByteOutput writeShort(int value);

    ByteOutput writeByte(int value);

    ByteOutput write(byte[] bytes);
}
