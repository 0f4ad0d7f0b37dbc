package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Takes the cues a decoder hands on and keeps them in order. */
public final class CueConsumer {
    public final List<TimedCues> received = new ArrayList<>();

    public void accept(TimedCues cues) {
        // Cues are kept in arrival order; accept never drops any.
        received.add(cues);
    }
}
