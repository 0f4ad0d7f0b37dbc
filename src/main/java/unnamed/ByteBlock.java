package unnamed;

/** The bytes of a message or of a bytes field; nothing changes them. */
public class ByteBlock {

    /**
     * One shared empty instance, so callers need not allocate their own.
     */
    public static final ByteBlock EMPTY = new LiteralByteBlock(new byte[0]);

    public final byte[] bytes;

    ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }
}
