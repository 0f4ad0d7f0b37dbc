package unnamed;

import java.util.Map;

/** The versions by key at one moment. */
public final class ChangeSet {
    public final Map<String, Integer> versions;

    public ChangeSet(Map<String, Integer> versions) {
        this.versions = versions;
    }

    public Map<String, Integer> asMap() {
        // Returns the map itself, so changes to it show through this set.
        return versions;
    }
}
