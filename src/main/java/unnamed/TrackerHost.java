package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Holds the tracker registry: one Tracker per job uri. */
public final class TrackerHost {
    public final Registry tracker = new Registry();

    public static final class Registry {
        /**
         * This is a HashMap, so keys need equals and hashCode, and order is not kept.
         */
        public final Map<Object, Tracker> bundles = new HashMap<>();
    }
}
