package unnamed;

/** One key's change between two snapshots. */
public final class Change {
    public final ChangeType type;
    public final String key;

    /**
     * Stored as given, with no null checks.
     */
    public Change(ChangeType type, String key) {
        this.type = type;
        this.key = key;
    }
}
