package unnamed;

/** Bytes read in steps; its callers supply it. */
public interface ByteSource {

    /** Moves at most byteCount bytes into sink and returns their number, or -1 at the end. */
    long read(long byteCount, SegmentedBuffer sink);
}
