package unnamed;

/** Runs when some work completes. */
public interface CompletionHook {

    /**
     * Takes no result, so the hook learns only that the work ended.
     */
    void onComplete();
}
