/*
 * Walks the multimap's entries and hands out their keys; remove keeps totalSize in step with the
 * values that remain.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Iterates a KeySetView's keys; remove drops the key's values from the multimap. */
public final class KeyIterator implements Iterator {
    public final KeySetView keySet;
    public final Iterator entryIterator;
    public Map.Entry entry;

    public KeyIterator(KeySetView keySet, Iterator entryIterator) {
        this.keySet = keySet;
        this.entryIterator = entryIterator;
    }

    @Override
    public boolean hasNext() {
        return entryIterator.hasNext();
    }

    @Override
    public Object next() {
        // The entry is kept so that remove can reach its values.
        entry = (Map.Entry) entryIterator.next();
        return entry.getKey();
    }

    @Override
    public void remove() {
        Collection values = (Collection) entry.getValue();
        entryIterator.remove();
        // The count is read before clear empties the values: a key with 3 values lowers totalSize
        // by 3.
        keySet.multimap.totalSize -= values.size();
        values.clear();
        entry = null;
    }
}
