/*
 * An unbounded channel in which senders and receivers each take the next index from their own
 * counter. Index n maps to cell n % SEGMENT_SIZE of segment n / SEGMENT_SIZE, in a linked list of
 * BufferSegments created on demand. A cell holds either a sent element waiting for a receiver or a
 * receiver waiting for an element, and whichever side arrives second takes the cell and clears it.
 * close sets a high bit in the senders counter: later sends throw, and receivers already waiting
 * are resumed with false or with the cause. Every method that changes cells or segments is
 * synchronized on the channel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.ResultKt;

/** An unlimited channel: the n-th send and the n-th receive meet in cell n. */
public final class QueueChannel {
    /**
     * Field updaters find the volatile fields by name, so these strings must match the field
     * declarations; a renamed field makes class initialization fail.
     */
    public static final AtomicLongFieldUpdater<QueueChannel> sendersUpdater = AtomicLongFieldUpdater.newUpdater(QueueChannel.class, "senders");
    public static final AtomicLongFieldUpdater<QueueChannel> receiversUpdater = AtomicLongFieldUpdater.newUpdater(QueueChannel.class, "receivers");
    public static final AtomicReferenceFieldUpdater<QueueChannel, BufferSegment> receiveSegmentUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueChannel.class, BufferSegment.class, "receiveSegment");
    // Set in the senders counter on close.
    private static final long CLOSED_BIT = 1L << 62;
    /**
     * senders counts send indexes taken, with CLOSED_BIT set above the count; bit 62 sits far
     * beyond any count reached and keeps the value positive.
     */
    public volatile long senders;
    /**
     * receivers is compared with the send count to decide when a closed channel has nothing left
     * to receive.
     */
    public volatile long receivers;
    /**
     * Both segment pointers start on segment 0; sendSegment only moves forward through walk, and
     * receiveSegment moves past fully processed segments in findSegment.
     */
    public volatile BufferSegment receiveSegment = new BufferSegment(0);
    public BufferSegment sendSegment = receiveSegment;
    public Throwable closeCause;

    // For receive: also every element sent already claimed.
    public boolean isClosed(long sendersCounter, boolean forReceive) {
        // Masking off CLOSED_BIT leaves the plain send count; with 5 sends and then a close, a
        // receiver sees the channel as closed only once receivers reaches 5.
        return (sendersCounter & CLOSED_BIT) != 0 && (!forReceive || receivers >= (sendersCounter & ~CLOSED_BIT));
    }

    public Throwable getCloseCause() {
        return closeCause;
    }

    // Unlimited: every cell is a buffer cell.
    public long getBufferEnd() {
        // Long.MAX_VALUE means no index ever counts as lying past the buffer.
        return Long.MAX_VALUE;
    }

    public synchronized BufferSegment findSegment(long id, BufferSegment start) {
        // Moves past leading segments whose cells are all processed, but never past the last
        // segment, so the list always keeps a head.
        while (receiveSegment.processed == ChannelSymbols.SEGMENT_SIZE && receiveSegment.next != null) {
            receiveSegment = receiveSegment.next;
        }
        // The search starts from the caller's segment; walk only moves forward, and returns a
        // start whose id is already past id as it is.
        return walk(start, id);
    }

    private static BufferSegment walk(BufferSegment segment, long id) {
        // Missing segments are created with consecutive ids, so walking from segment 1 to id 3
        // links new segments 2 and 3 if they are absent.
        while (segment.id < id) {
            if (segment.next == null) {
                segment.next = new BufferSegment(segment.id + 1);
            }
            segment = segment.next;
        }
        return segment;
    }

    public synchronized Object updateCellReceive(BufferSegment segment, int cell, long index, Object waiter) {
        Object state = segment.cells[cell];
        // A non-null cell holds an element that a sender left here; the cell is cleared so that
        // element is received only once.
        if (state != null) {
            segment.cells[cell] = null;
            return state;
        }
        // No sender has reached this cell; once closed, none will.
        if (isClosed(senders, false)) {
            return ChannelSymbols.RETRY;
        }
        // With no waiter, the caller only learns that it would have to suspend, and nothing is
        // stored in the cell.
        if (waiter == null) {
            return ChannelSymbols.SUSPEND_NO_WAITER;
        }
        // Storing the waiter in the cell means the sender that later takes this index resumes the
        // waiter instead of storing its element.
        segment.cells[cell] = waiter;
        return ChannelSymbols.SUSPENDED;
    }

    public synchronized void send(Object element) {
        while (true) {
            if (isClosed(senders, false)) {
                throw new IllegalStateException("Channel was closed", closeCause);
            }
            // Each pass takes a fresh index, so a skipped cell is never used again; if
            // SEGMENT_SIZE were 32, index 70 would be cell 6 of segment 2.
            long index = sendersUpdater.getAndIncrement(this);
            // sendSegment is moved to the segment found, so the next send walks from there.
            BufferSegment segment = sendSegment = walk(sendSegment, index / ChannelSymbols.SEGMENT_SIZE);
            int cell = (int) (index % ChannelSymbols.SEGMENT_SIZE);
            Object state = segment.cells[cell];
            if (state == null) {
                segment.cells[cell] = element;
                return;
            }
            // The cell is cleared whether or not the receiver resumes, so after a failed claim the
            // loop moves on to the next index.
            segment.cells[cell] = null;
            // A cancelled receiver's cell is skipped.
            if (state instanceof ChannelReceiver) {
                ChannelReceiver receiver = (ChannelReceiver) state;
                SuspendedContinuation cont = receiver.continuation;
                // The element is in place before the claim, so a receiver resumed by it finds it.
                Object previous = receiver.state;
                receiver.state = element;
                // A null token means the receiver's continuation could not be claimed, so the
                // element is sent again at the next index.
                MarkerToken token = cont.tryResumeInternal(Boolean.TRUE, null);
                if (token != null) {
                    receiver.continuation = null;
                    segment.markProcessed();
                    // finishResume completes the claim that tryResumeInternal made; it must come
                    // after a non-null token.
                    cont.finishResume(token);
                    return;
                }
                // Putting back the old state undoes the early write for a receiver that was not
                // resumed.
                receiver.state = previous;
            }
        }
    }

    // Elements sent can still be received.
    public synchronized void close(Throwable cause) {
        // A second close returns at once, so the first cause is kept.
        if (isClosed(senders, false)) {
            return;
        }
        closeCause = cause;
        // Adding CLOSED_BIT leaves the send count in the low bits, where isClosed can still
        // compare it with receivers.
        sendersUpdater.addAndGet(this, CLOSED_BIT);
        // Walks from receiveSegment to the last segment and resumes every receiver still waiting
        // in a cell.
        for (BufferSegment segment = receiveSegment; segment != null; segment = segment.next) {
            for (int i = 0; i < ChannelSymbols.SEGMENT_SIZE; i++) {
                if (segment.cells[i] instanceof ChannelReceiver) {
                    ChannelReceiver receiver = (ChannelReceiver) segment.cells[i];
                    SuspendedContinuation cont = receiver.continuation;
                    segment.cells[i] = null;
                    segment.markProcessed();
                    receiver.continuation = null;
                    // The receiver's state is set to CLOSED before it resumes, so it holds no
                    // element.
                    receiver.state = ChannelSymbols.CLOSED;
                    // A plain close resumes receivers with false; a close with a cause resumes
                    // them with a failure carrying that cause, so they resume with that exception.
                    cont.resumeWith(cause == null ? Boolean.FALSE : ResultKt.createFailure(cause));
                }
            }
        }
    }
}
