package unnamed;

/** A Session header: the session id and its timeout in ms. */
public final class SessionInfo {
    public final String id;
    /**
     * In milliseconds. parseSession gives 60000 when the header has no timeout.
     */
    public final long timeout;

    public SessionInfo(String id, long timeout) {
        this.id = id;
        this.timeout = timeout;
    }
}
