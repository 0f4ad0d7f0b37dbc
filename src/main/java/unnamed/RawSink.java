package unnamed;

/** Where a ByteSink hands its buffered bytes; its callers supply it. */
public interface RawSink {

    /** Takes byteCount bytes from the head of source. */
    void writeFrom(long byteCount, SegmentedBuffer source);

    void flush();

    void close();

    /**
     * The Deadline that bounds this sink's blocking operations.
     */
    Deadline timeout();
}
