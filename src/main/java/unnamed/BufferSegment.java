package unnamed;

public final class BufferSegment implements CancellableSegment {
    public final long id;
    public final Object[] cells = new Object[ChannelSymbols.SEGMENT_SIZE];
    public BufferSegment next;
    // Cells done with.
    public int processed;

    public BufferSegment(long id) {
        this.id = id;
    }

    /**
     * Synchronized, so concurrent increments are not lost.
     */
    public synchronized void markProcessed() {
        processed++;
    }

    // A sender skips the cell of a cancelled receiver.
    @Override
    public void onCancellation(int index) {
        // The cell is marked RETRY before it is counted as processed.
        cells[index] = ChannelSymbols.RETRY;
        markProcessed();
    }
}
