package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Loaded resources: entries shared by every cache, and each cache's own memory. */
public final class ResourceCache {
    public static final Map<Object, Object> entries = new HashMap<>();
    public Map<Object, Object> memory = new HashMap<>();

    public void flushMemory() {
        // Clears only this cache's memory; the shared entries stay.
        memory.clear();
    }
}
