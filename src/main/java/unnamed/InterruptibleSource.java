/*
 * Wraps a ByteSource so that when the given job completes, the thread that built this source is
 * interrupted if it is blocked in read. One AtomicInteger drives the state: 1 idle, 0 inside read,
 * 3 job done while idle, 4 interrupt in progress, 5 interrupted, 2 finished. The job's completion
 * calls invoke, each read toggles between 0 and 1 through setBlocked, and finish moves to 2 so
 * that later completions do nothing. Once the state reaches 5, the interrupt flag this class set
 * is cleared with Thread.interrupted.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class InterruptibleSource extends DelegatingSource implements UnaryFunction {
    public final AtomicInteger state = new AtomicInteger(1);
    /**
     * Captured at construction and the only thread ever interrupted, so reads should run on it for
     * the interrupt to reach them.
     */
    public final Thread thread = Thread.currentThread();

    public InterruptibleSource(CompletionJob job, ByteSource source) {
        super(source);
        // Registering may call invoke at once if the job is already done, moving state from 1 to
        // 3; the loop then returns on 3, 4 or 5 as well as on 1.
        job.invokeOnCompletion(this);
        while (true) {
            int i = this.state.get();
            if (i != 1) {
                if (i == 3 || i == 4 || i == 5) {
                    return;
                }
                throwIllegalState(i);
                throw null;
            } else if (this.state.compareAndSet(i, 1)) {
                return;
            }
        }
    }

    /**
     * Always throws; callers follow it with throw null only to end the branch.
     */
    public static void throwIllegalState(int i) {
        throw new IllegalStateException(StorageUtils.prefixed(i, "Illegal state: "));
    }

    public final void finish() {
        while (true) {
            int i = this.state.get();
            // States 0, 1 and 3 all become 2; from then on invoke leaves the state alone.
            if (i != 0 && i != 1) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            throwIllegalState(i);
                            throw null;
                        }
                        // State 5 means this class interrupted the thread; clearing the flag keeps
                        // it from leaking into later code.
                        Thread.interrupted();
                        return;
                    }
                    // an interrupt is being delivered; wait for it to settle
                    continue;
                }
            }
            if (this.state.compareAndSet(i, 2)) {
                return;
            }
        }
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object cause) {
        while (true) {
            int i = this.state.get();
            if (i != 0) {
                if (i != 1) {
                    // Already finished, interrupting or interrupted: the completion is a no-op.
                    if (i != 2 && i != 3 && i != 4 && i != 5) {
                        throwIllegalState(i);
                        throw null;
                    }
                } else if (!this.state.compareAndSet(i, 3)) {
                    continue;
                }
            } else if (!this.state.compareAndSet(i, 4)) {
                continue;
            } else {
                this.thread.interrupt();
                this.state.set(5);
            }
            return Unit.INSTANCE;
        }
    }

    @Override // unnamed.DelegatingSource
    public final long read(long byteCount, SegmentedBuffer sink) {
        Objects.requireNonNull(sink);
        try {
            // Marks state 0 so a completion during the read interrupts it, and the finally puts
            // back 1 even when the read throws.
            setBlocked(true);
            return super.read(byteCount, sink);
        } finally {
            setBlocked(false);
        }
    }

    public final void setBlocked(boolean blocked) {
        while (true) {
            int i = this.state.get();
            if (i != 0 && i != 1) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            throwIllegalState(i);
                            throw null;
                        }
                        Thread.interrupted();
                        return;
                    }
                } else if (this.state.compareAndSet(i, 4)) {
                    this.thread.interrupt();
                    this.state.set(5);
                    return;
                }
            } else if (this.state.compareAndSet(i, 1 ^ (blocked ? 1 : 0))) {
                return;
            }
        }
    }
}
