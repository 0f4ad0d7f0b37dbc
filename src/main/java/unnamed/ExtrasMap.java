package unnamed;

import java.util.LinkedHashMap;

/** Extra values keyed by ExtrasKey. */
public abstract class ExtrasMap {
    /**
     * Insertion-ordered, so entries iterate in the order they were first put.
     */
    public final LinkedHashMap map = new LinkedHashMap();
}
