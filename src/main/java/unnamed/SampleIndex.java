/*
 * Maps between sample indices and timestamps, giving sample times, counts and sample lists.
 */
package unnamed;

import java.util.List;

public interface SampleIndex {
    long getTimeForSample(int sampleIndex);

    List getSamplesInRange(long timestampMs);

    int getSampleCountForTime(long timeMs);

    int getSampleCount();
}
