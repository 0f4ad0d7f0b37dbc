package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

public final class SuspendMutex {
    /**
     * The updater finds owner by reflection, so owner must stay a volatile Object field with that
     * name.
     */
    public static final AtomicReferenceFieldUpdater<SuspendMutex, Object> ownerUpdater = AtomicReferenceFieldUpdater.newUpdater(SuspendMutex.class, Object.class, "owner");
    public volatile Object owner;
    public boolean locked;
    public final ArrayDeque<ResumableContinuation> waiters = new ArrayDeque<>();

    /** Takes the lock for owner and resumes cont, or queues cont for an unlock. */
    public synchronized void lock(Object owner, SuspendedContinuation cont) {
        // While the lock is held, the continuation waits in FIFO order and is not resumed here.
        if (locked) {
            waiters.add(new ContinuationWrapper(this, cont));
            return;
        }
        locked = true;
        this.owner = owner;
        // The continuation is resumed while this monitor is still held.
        cont.resumeWithValue(Unit.INSTANCE, null);
    }

    /** Hands the lock to the first waiter that can still be resumed, or frees it. */
    public synchronized void unlock() {
        ResumableContinuation waiter;
        while ((waiter = waiters.poll()) != null) {
            // A null token means that waiter was already resumed or cancelled, so it is skipped.
            MarkerToken token = waiter.tryResumeValue(Unit.INSTANCE, null);
            if (token != null) {
                // locked stays true, so the lock passes straight to the resumed waiter.
                waiter.completeResume(token);
                return;
            }
        }
        // Reached only when no waiter could take the lock.
        locked = false;
        owner = null;
    }
}
