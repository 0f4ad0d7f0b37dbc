package unnamed;

public interface SegmentWaiter {

    // Has the cell freed when the waiter is cancelled.
    void registerCancellation(CancellableSegment segment, int index);
}
