package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Takes snapshots of a live map of versions by key. */
public final class SnapshotSource {
    public final Map<String, Integer> versions;

    public SnapshotSource(Map<String, Integer> versions) {
        this.versions = versions;
    }

    public ChangeSet get() {
        // A copy that keeps the same order, so later changes to versions do not alter it.
        return new ChangeSet(new LinkedHashMap<>(versions));
    }
}
