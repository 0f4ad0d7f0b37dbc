package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The open instances by id. */
public final class InstanceManager {
    public static final Map<String, InstanceManager> instances = new HashMap<>();
    public boolean closed;

    /** The open instance under id; IllegalStateException when there is none. */
    public static InstanceManager lookup(String id) {
        // Null here means the id was never opened or has been closed.
        InstanceManager instance = instances.get(id);
        if (instance == null) {
            throw new IllegalStateException("No open instance " + id);
        }
        return instance;
    }

    public void close() {
        closed = true;
        // Drops this instance's entry, after which a lookup of its id throws.
        instances.values().remove(this);
    }
}
