package unnamed;

/** A source that hands every read on to another. */
public class DelegatingSource implements ByteSource {
    public final ByteSource delegate;

    public DelegatingSource(ByteSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(long byteCount, SegmentedBuffer sink) {
        // Returns the delegate's count unchanged, including any end-of-source value.
        return delegate.read(byteCount, sink);
    }
}
