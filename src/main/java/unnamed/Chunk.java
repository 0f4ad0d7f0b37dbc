package unnamed;

/** A chunk of bytes to transfer. */
public final class Chunk {
    /**
     * The array is held as passed in, not copied.
     */
    public final byte[] data;

    public Chunk(byte[] data) {
        this.data = data;
    }
}
