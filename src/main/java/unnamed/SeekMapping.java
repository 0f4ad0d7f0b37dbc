package unnamed;

/** Maps a time in a stream to a position to seek to. */
public interface SeekMapping {
}
