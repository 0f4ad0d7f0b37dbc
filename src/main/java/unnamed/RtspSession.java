package unnamed;

/**
 * The session side of an RTSP client: the target of its messages (TargetTaskRunnable kind 28), keeping
 * what they report. A described session is one too: its headers in client, the parsed description
 * in body.
 */
public final class RtspSession {
    public final Object client;
    public final Object body;
    /**
     * playing starts as given and changes only through onPaused and onPlayed.
     */
    public boolean playing;
    public RtspSession described;
    public long startUs;
    public ImmutableList timings;

    public RtspSession(Object client, Object body, int kind, boolean playing) {
        this.client = client;
        this.body = body;
        this.playing = playing;
    }

    /**
     * Holds the latest described session. A later one replaces it.
     */
    public void dispatch(RtspSession described) {
        this.described = described;
    }

    public void onPaused() {
        playing = false;
    }

    public void onPlayed(long startUs, ImmutableList timings) {
        playing = true;
        this.startUs = startUs;
        this.timings = timings;
    }
}
