package unnamed;

/** A mutex waiter's cancellation handler. */
public final class CancelCallback implements CancelHandler {
    public final CancelHandler action;

    public CancelCallback(SuspendMutex mutex, ContinuationWrapper waiter) {
        // Cancelling this waiter runs an OwnerReleaseAction on mutex.
        this(new OwnerReleaseAction(5, mutex, waiter), 0);
    }

    // Kind 0 hands the cause on to action.
    public CancelCallback(CancelHandler action, int kind) {
        // kind is not stored, so cancellation always goes straight to action.
        this.action = action;
    }

    @Override
    public void onCancelled(Throwable cause) {
        action.onCancelled(cause);
    }
}
