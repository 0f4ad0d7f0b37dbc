package unnamed;

import java.util.List;

/** Cues with the start and duration they are shown for, in microseconds. */
public final class TimedCues {
    public final long startTimeUs;
    public final long durationUs;
    public final List<SubtitleCue> cues;

    /**
     * The cue list is stored as given; nothing here copies or checks it.
     */
    public TimedCues(long startTimeUs, long durationUs, List<SubtitleCue> cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
