/*
 * Tests KeyValueBuilder and the immutable map it builds, the key-set view over a map-backed
 * multimap, and TypedMap's copy constructor.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class CollectionViewsTest {
    @Test
    public void builderKeepsEntriesInOrder() {
        // The builder keeps insertion order for entries from both put and putAll, and the built
        // map refuses put.
        KeyValueBuilder builder = new KeyValueBuilder(1);
        builder.put("b", 2);
        builder.putAll(java.util.Collections.singletonMap("a", 1).entrySet());
        builder.put("c", 3);
        CompactImmutableMap map = builder.build(true);
        assertEquals(Arrays.asList("b", "a", "c"), new ArrayList<>(map.keySet()));
        assertEquals(1, map.get("a"));
        assertThrows(UnsupportedOperationException.class, () -> map.put("d", 4));
    }

    @Test
    public void builderRejectsDuplicatesAndNulls() {
        // build(false) lets the later duplicate win, giving k=2, while build(true) fails and names
        // both entries. Null keys and null values are refused at put time.
        KeyValueBuilder builder = new KeyValueBuilder();
        builder.put("k", 1);
        builder.put("k", 2);
        assertEquals(2, builder.build(false).get("k"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> builder.build(true));
        assertEquals("Multiple entries with same key: k=1 and k=2", e.getMessage());
        assertThrows(NullPointerException.class, () -> builder.put(null, 1));
        assertThrows(NullPointerException.class, () -> builder.put("x", null));
    }

    @Test
    public void keySetViewRemovesThroughTheMultimap() {
        Map<String, Collection<Integer>> map = new HashMap<>();
        map.put("a", new ArrayList<>(Arrays.asList(1, 2)));
        map.put("b", new ArrayList<>(Arrays.asList(3)));
        MapMultimap multimap = new MapMultimap();
        // totalSize is set by hand to the 3 values in the backing map. The view subtracts each
        // removed collection's size from it: removing a (2 values) takes it from 3 to 1, and clear
        // then removes b, reaching 0.
        multimap.totalSize = 3;
        KeySetView keys = new KeySetView(multimap, map);
        assertTrue(keys.contains("a"));
        assertEquals(2, keys.size());
        Collection<Integer> a = map.get("a");
        // Removing a key also empties its value collection in place, as the held reference a
        // shows, and removing the same key again returns false.
        assertTrue(keys.remove("a"));
        assertFalse(keys.remove("a"));
        assertTrue(a.isEmpty());
        assertEquals(1, multimap.totalSize);
        keys.clear();
        assertTrue(map.isEmpty());
        assertEquals(0, multimap.totalSize);
    }

    @Test
    public void typedMapCopiesItsSource() {
        ExtrasKey key = new ExtrasKey();
        TypedMap source = new TypedMap();
        source.setValue(key, "v");
        // The copy is independent: setting w on it leaves v in the source.
        TypedMap copy = new TypedMap(source);
        assertEquals("v", copy.getValue(key));
        copy.setValue(key, "w");
        assertEquals("v", source.getValue(key));
    }
}
