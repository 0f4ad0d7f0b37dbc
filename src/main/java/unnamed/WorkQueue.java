package unnamed;

import java.util.concurrent.PriorityBlockingQueue;

/** A thread-safe queue of work, taken in priority order. */
public final class WorkQueue extends PriorityBlockingQueue {
    /**
     * A capacity below 1 throws IllegalArgumentException; the queue still grows past any capacity.
     */
    public WorkQueue(int initialCapacity) {
        super(initialCapacity);
    }
}
