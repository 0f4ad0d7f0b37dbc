/*
 * A multimap from each header name to all of its values, each name's values kept in put order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Values by name, names in the order first put. */
public final class HeaderMap {
    public final LinkedHashMap<String, List<Object>> keys = new LinkedHashMap<>();

    public void put(String name, Object value) {
        keys.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    public ImmutableList getAll(String name) {
        List<Object> values = keys.get(name);
        // An unknown name gives the shared empty list; otherwise the result is a copy, so later
        // puts don't change it.
        return values == null ? ImmutableList.EMPTY : ImmutableList.copyOf(values);
    }
}
