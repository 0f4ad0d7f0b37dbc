/*
 * A read-only list over an array; because AbstractList's add, set and remove are not overridden,
 * they throw.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** A list that cannot be changed once made. */
public final class ImmutableList extends AbstractList<Object> {
    public static final ImmutableList EMPTY = new ImmutableList(new Object[0]);
    private final Object[] items;

    private ImmutableList(Object[] items) {
        this.items = items;
    }

    public static ImmutableList copyOf(Collection<?> items) {
        // The list keeps the array that toArray returns, without copying it again.
        return new ImmutableList(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
