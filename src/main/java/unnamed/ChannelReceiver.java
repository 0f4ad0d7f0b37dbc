/*
 * Receive side of a segmented queue channel. receive returns true when an element is stored in
 * state and false when the channel is closed without a cause; otherwise it suspends the coroutine
 * until a sender supplies an element. Each attempt claims a cell index by atomically incrementing
 * the channel's receiver counter, maps it to a segment and cell, and asks the channel to update
 * that cell. state holds the last received element or the NO_RESULT or CLOSED marker. continuation
 * is set only while this receiver waits in a cell, so registerCancellation can tie cancellation to
 * that cell.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;

public final class ChannelReceiver implements SegmentWaiter {
    public SuspendedContinuation continuation;
    public final QueueChannel channel;
    public Object state;

    public ChannelReceiver(QueueChannel channel) {
        this.channel = channel;
        this.state = ChannelSymbols.NO_RESULT;
    }

    public final Object receive(ContinuationImpl frame) {
        try {
            Object current = this.state;
            MarkerToken noResult = ChannelSymbols.NO_RESULT;
            boolean hasElement = true;
            // A new cell is claimed only when no element is held or a previous call saw CLOSED. If
            // state already holds an element from an earlier call, true is returned without
            // touching the channel.
            if (current == noResult || current == ChannelSymbols.CLOSED) {
                AtomicReferenceFieldUpdater segmentUpdater = QueueChannel.receiveSegmentUpdater;
                QueueChannel channel = this.channel;
                // The starting segment is read once; after a RETRY the loop moves it forward so
                // later lookups begin from the latest segment used.
                BufferSegment segment = (BufferSegment) segmentUpdater.get(channel);
                while (true) {
                    // The closed check runs before each index is claimed. A close with a cause
                    // rethrows that cause; a close without one makes receive return false.
                    if (channel.isClosed(QueueChannel.sendersUpdater.get(channel), true)) {
                        this.state = ChannelSymbols.CLOSED;
                        Throwable closeCause = channel.getCloseCause();
                        if (closeCause != null) {
                            throw closeCause;
                        }
                        hasElement = false;
                        break;
                    }
                    // getAndIncrement gives this receiver sole ownership of the index. For
                    // example, with a segment size of 32, index 70 maps to segment 2, cell 6.
                    long index = QueueChannel.receiversUpdater.getAndIncrement(channel);
                    long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                    long segmentId = index / segmentSize;
                    int cell = (int) (index % segmentSize);
                    BufferSegment target;
                    if (segment.id != segmentId) {
                        // When findSegment returns null, the claimed index is dropped and the loop
                        // checks for close again and claims a fresh index.
                        target = channel.findSegment(segmentId, segment);
                        if (target == null) {
                            continue;
                        }
                    } else {
                        target = segment;
                    }
                    // The first attempt passes no waiter, so the receiver does not park in the
                    // cell on this try.
                    Object received = channel.updateCellReceive(target, cell, index, null);
                    MarkerToken suspended = ChannelSymbols.SUSPENDED;
                    if (received != suspended) {
                        MarkerToken retry = ChannelSymbols.RETRY;
                        if (received == retry) {
                            // On RETRY the cell is marked processed only when the index is below
                            // the buffer end. The loop then keeps this segment as the starting
                            // point for the next claim.
                            if (index < channel.getBufferEnd()) {
                                target.markProcessed();
                            }
                            segment = target;
                            continue;
                        }
                        // SUSPEND_NO_WAITER means the cell needs a waiter. The code builds a
                        // cancellable continuation from the intercepted frame and retries the same
                        // cell with this receiver as the waiter.
                        if (received == ChannelSymbols.SUSPEND_NO_WAITER) {
                            SuspendedContinuation cont = KotlinSupport.toCancellable(CoroutineUtils.intercepted(frame));
                            resumed:
                            {
                                try {
                                    // continuation must be set before the retry, because
                                    // registerCancellation and later resumption read it from this
                                    // receiver.
                                    this.continuation = cont;
                                    Object retried = channel.updateCellReceive(target, cell, index, this);
                                    if (retried == suspended) {
                                        // On SUSPENDED the receiver is parked in the cell and
                                        // cancellation is tied to that cell; the element arrives
                                        // later through cont.
                                        registerCancellation(target, cell);
                                    } else {
                                        if (retried == retry) {
                                            if (index < channel.getBufferEnd()) {
                                                target.markProcessed();
                                            }
                                            // The channel's current receive segment is read again
                                            // instead of reusing target. The loop mirrors the
                                            // outer one but always passes this receiver as the
                                            // waiter, and a second SUSPEND_NO_WAITER is treated as
                                            // an illegal state.
                                            BufferSegment nextSegment = QueueChannel.receiveSegmentUpdater.get(channel);
                                            while (true) {
                                                if (channel.isClosed(QueueChannel.sendersUpdater.get(channel), true)) {
                                                    // A close found here is not thrown directly. The
                                                    // waiter is cleared, state becomes CLOSED, and the
                                                    // continuation resumes with false or with a failure
                                                    // that carries the cause.
                                                    SuspendedContinuation waiting = this.continuation;
                                                    Objects.requireNonNull(waiting);
                                                    this.continuation = null;
                                                    this.state = ChannelSymbols.CLOSED;
                                                    Throwable closeCause = channel.getCloseCause();
                                                    if (closeCause == null) {
                                                        waiting.resumeWith(Boolean.FALSE);
                                                        break resumed;
                                                    }
                                                    waiting.resumeWith(new Result.Failure(closeCause));
                                                    break resumed;
                                                }
                                                long nextIndex = QueueChannel.receiversUpdater.getAndIncrement(channel);
                                                long nextSegmentSize = ChannelSymbols.SEGMENT_SIZE;
                                                long nextSegmentId = nextIndex / nextSegmentSize;
                                                int nextCell = (int) (nextIndex % nextSegmentSize);
                                                BufferSegment nextTarget;
                                                if (nextSegment.id != nextSegmentId) {
                                                    nextTarget = channel.findSegment(nextSegmentId, nextSegment);
                                                    if (nextTarget == null) {
                                                        continue;
                                                    }
                                                } else {
                                                    nextTarget = nextSegment;
                                                }
                                                Object nextReceived = channel.updateCellReceive(nextTarget, nextCell, nextIndex, this);
                                                if (nextReceived == ChannelSymbols.SUSPENDED) {
                                                    registerCancellation(nextTarget, nextCell);
                                                    break resumed;
                                                }
                                                if (nextReceived == ChannelSymbols.RETRY) {
                                                    if (nextIndex < channel.getBufferEnd()) {
                                                        nextTarget.markProcessed();
                                                    }
                                                    nextSegment = nextTarget;
                                                    continue;
                                                }
                                                if (nextReceived == ChannelSymbols.SUSPEND_NO_WAITER) {
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // An element was obtained without parking. The cell
                                                // is marked processed, the element is kept in state,
                                                // and the continuation is cleared before the loop
                                                // ends and cont resumes with true.
                                                nextTarget.markProcessed();
                                                this.state = nextReceived;
                                                this.continuation = null;
                                                break;
                                            }
                                        } else {
                                            // The retry with a waiter got an element at once, so
                                            // it is stored the same way as in the loop below,
                                            // without parking.
                                            target.markProcessed();
                                            this.state = retried;
                                            this.continuation = null;
                                        }
                                        // The element is already in state, so cont resumes right
                                        // away with true.
                                        cont.resumeWithValue(Boolean.TRUE, null);
                                    }
                                } catch (Throwable e) {
                                    // Any throwable on the suspend path calls releaseOnFailure on
                                    // cont before it propagates.
                                    cont.releaseOnFailure();
                                    throw e;
                                }
                            }
                            // On this path the value comes from cont.getResult rather than
                            // hasElement, because resumption may still be pending.
                            Object outcome = cont.getResult();
                            return outcome;
                        }
                        // The first attempt got an element without a waiter, so the cell is marked
                        // processed and the element is kept for the caller.
                        target.markProcessed();
                        this.state = received;
                        break;
                    }
                    // Reached only when the attempt without a waiter returned SUSPENDED, which the
                    // code treats as impossible.
                    Failures.fail("unreachable");
                    return null;
                }
            }
            return hasElement;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables, such as a close cause, escape from a method
            // that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.SegmentWaiter
    public final void registerCancellation(CancellableSegment segment, int index) {
        // Only a receiver that is currently waiting has a continuation; otherwise the call does
        // nothing.
        SuspendedContinuation waiting = this.continuation;
        if (waiting != null) {
            waiting.registerSegmentCancellation(segment, index);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original throwable is thrown
        // unchanged. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
