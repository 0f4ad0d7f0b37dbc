package unnamed;

/** Kind 5: gives the mutex back when the waiter it went to is cancelled. */
public final class OwnerReleaseAction implements CancelHandler {
    public final SuspendMutex mutex;

    public OwnerReleaseAction(int kind, SuspendMutex mutex, ContinuationWrapper waiter) {
        this.mutex = mutex;
    }

    @Override
    public void onCancelled(Throwable cause) {
        // Without this, the mutex stays held by a waiter that will never run.
        mutex.unlock();
    }
}
