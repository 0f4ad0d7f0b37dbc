package unnamed;

/** Opens the data a player reads; keeps the open one. */
public final class PlaybackController {
    public DataSpec opened;

    public void open(DataSpec dataSpec) {
        // Replaces any earlier DataSpec; only the latest is kept.
        opened = dataSpec;
    }
}
