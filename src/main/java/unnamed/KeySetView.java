/*
 * Set view of a multimap's keys, backed by a map from each key to its collection of values.
 * Queries delegate to the map's key set, while remove goes through the map so the removed key's
 * values are cleared and subtracted from the multimap's totalSize. Iteration wraps the map's entry
 * iterator in a KeyIterator, and clear uses it to remove keys one at a time.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class KeySetView extends BaseSet {
    public final MapMultimap multimap;
    public final Map map;

    public KeySetView(MapMultimap multimap, Map map) {
        super();
        this.multimap = multimap;
        // The map must be non-null; the multimap reference is not checked.
        Objects.requireNonNull(map);
        this.map = map;
    }

    @Override
    public final void clear() {
        // Removes each key through the iterator rather than calling map.clear, so every removal
        // passes through KeyIterator.
        Iterator iterator = iterator();
        while (true) {
            // The cast holds because iterator() always returns a KeyIterator.
            KeyIterator keyIterator = (KeyIterator) iterator;
            if (!keyIterator.hasNext()) {
                return;
            }
            keyIterator.next();
            keyIterator.remove();
        }
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any set holding the same keys as the map, since the comparison is made against
        // the map's key set.
        return other == this || this.map.keySet().equals(other);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator entryIterator = this.map.entrySet().iterator();
        return new KeyIterator(this, entryIterator);
    }

    @Override
    public final boolean remove(Object key) {
        int removed;
        // The removed key's value collection, or null when the key was absent.
        Collection collection = (Collection) this.map.remove(key);
        if (collection != null) {
            removed = collection.size();
            // Clears the collection object itself, so any other holder of that collection sees it
            // empty too.
            collection.clear();
            // the removed values no longer count towards the multimap's total
            this.multimap.totalSize -= removed;
        } else {
            removed = 0;
        }
        // True only when the key had at least one value: a key with 3 values drops totalSize by 3
        // and returns true, while a key mapped to an empty collection is removed but returns
        // false.
        return removed > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
