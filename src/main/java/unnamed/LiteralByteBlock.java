package unnamed;

/** A ByteBlock over the array it is given. */
public final class LiteralByteBlock extends ByteBlock {

    /**
     * LiteMessage.parseFrom reads such a block through its bytes field.
     */
    public LiteralByteBlock(byte[] bytes) {
        super(bytes);
    }
}
