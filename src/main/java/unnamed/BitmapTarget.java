package unnamed;

/** Takes a loaded bitmap for its listener. */
public final class BitmapTarget {
    public final Listener listener;

    /**
     * Stored as given, with no null check.
     */
    public BitmapTarget(Listener listener) {
        this.listener = listener;
    }
}
