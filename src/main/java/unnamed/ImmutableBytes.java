package unnamed;

/** Bytes that cannot change: copied on the way in and out. */
public class ImmutableBytes {
    private final byte[] bytes;

    public ImmutableBytes(byte[] bytes) {
        // Copied, so later changes to the caller's array don't reach it.
        this.bytes = bytes.clone();
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }
}
