/*
 * Holds one shared empty list from Collections.emptyList, which cannot be changed.
 */
package unnamed;

import java.util.List;

/** Shared empty collections. */
public final class EmptyCollections {
    public static final List EMPTY = java.util.Collections.emptyList();
}
