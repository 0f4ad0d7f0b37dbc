package unnamed;

import java.util.Map;

/**
 * Streams the changes between snapshots to Dart: snapshotSource gives the current versions,
 * snapshotMap keeps the last ones compared, eventSink takes the events.
 */
public final class StreamHandler {
    public Object snapshotSource;
    /**
     * TargetTaskRunnable kind 10 replaces this map after each comparison.
     */
    public Map snapshotMap;
    public Object eventSink;
}
