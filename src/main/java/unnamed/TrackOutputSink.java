package unnamed;

/** Takes one track's samples. */
public interface TrackOutputSink {
}
