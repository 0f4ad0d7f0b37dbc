package unnamed;

/** An update of a track. */
public final class TrackUpdate {
    public final Object value;

    /**
     * Any object is stored unchecked, null included.
     */
    public TrackUpdate(Object value) {
        this.value = value;
    }
}
