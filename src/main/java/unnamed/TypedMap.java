/*
 * Extras map that copies another map's entries at construction and then offers plain get and put
 * by ExtrasKey. The no-argument and int constructors both start from the entries of
 * EmptyExtras.INSTANCE.
 */
package unnamed;

public final class TypedMap extends ExtrasMap {
    public TypedMap(ExtrasMap source) {
        super();
        // putAll copies the entries, so keys added to or removed from source later do not show up
        // here.
        this.map.putAll(source.map);
    }

    public final Object getValue(ExtrasKey key) {
        return map.get(key);
    }

    public final void setValue(ExtrasKey key, Object value) {
        map.put(key, value);
    }

    public TypedMap() {
        this(0);
    }

    public TypedMap(int ignored) {
        this(EmptyExtras.INSTANCE);
    }
}
