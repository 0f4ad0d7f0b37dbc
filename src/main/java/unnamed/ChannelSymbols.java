/*
 * Shared constants: a segment size of 32 and five MarkerToken objects, each created once here so
 * every user sees the same instance.
 */
package unnamed;

public final class ChannelSymbols {
    public static final int SEGMENT_SIZE = 32;
    public static final MarkerToken NO_RESULT = new MarkerToken();
    public static final MarkerToken CLOSED = new MarkerToken();
    public static final MarkerToken SUSPENDED = new MarkerToken();
    public static final MarkerToken RETRY = new MarkerToken();
    public static final MarkerToken SUSPEND_NO_WAITER = new MarkerToken();
}
