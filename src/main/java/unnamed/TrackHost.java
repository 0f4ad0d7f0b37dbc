package unnamed;

/** Receives the tracks that an extractor finds, and its seek map. */
public interface TrackHost {

    /**
     * The id and type pick the track; the returned sink takes that track's samples.
     */
    TrackOutputSink track(int id, int type);

    void endTracks();

    void seekMap(SeekMapping seekMapping);
}
