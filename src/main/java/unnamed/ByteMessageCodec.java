package unnamed;

import java.nio.ByteBuffer;

/** Turns channel messages into bytes and back. */
public interface ByteMessageCodec {
    ByteBuffer encodeMessage(Object message);

    /**
     * Rebuilds a message from its bytes.
     */
    Object decodeMessage(ByteBuffer message);
}
