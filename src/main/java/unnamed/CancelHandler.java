package unnamed;

/** Runs when a resumed continuation turns out to be cancelled. */
public interface CancelHandler {

    /**
     * Gets the cause of the cancellation.
     */
    void onCancelled(Throwable cause);
}
