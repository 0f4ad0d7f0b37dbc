package unnamed;

import android.media.metrics.PlaybackSession;

/** Reports playback events to its metrics session. */
public final class MetricsReporter {
    public final PlaybackSession session;

    /**
     * Keeps the session it is given; the reporter never creates one.
     */
    public MetricsReporter(PlaybackSession session) {
        this.session = session;
    }
}
