/*
 * Tests ContactsAccountTask in two of its kinds. The account-cache kind records a value under a
 * storage key in a KeyValueStore, and also keeps a count and the last value. The request kind
 * registers a task with a request handler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Set;

import org.junit.Test;

public class ContactsAccountTaskTest {
    private final KeyValueStore store = new KeyValueStore();
    private final StorageKey k1 = new StorageKey("k1");
    private final StorageKey k2 = new StorageKey("k2");

    private void record(String value, StorageKey key) {
        new ContactsAccountTask(new AccountCache(), value, key.name, key).invoke(store);
    }

    private String stored() {
        var map = store.asMap();
        return map.get(k1) + " " + map.get(k2) + " " + map.get(AccountCache.COUNT_KEY) + " " + map.get(AccountCache.LAST_KEY);
    }

    @Test
    public void cacheRecordsCountsEvictsAndMovesRepeat() {
        // Recording v twice under k1 stores it once, with a count of 1. Recording it under k2 then
        // moves it out of k1 into k2, and the count stays the same.
        record("v", k1);
        record("v", k1);
        assertEquals("[v] null 1 v", stored());
        record("v", k2);
        assertEquals("[] [v] 1 v", stored());
        // With k1 preset to m and c and the count set to 29, recording z under k2 leaves only m in
        // k1 and appends z after v. The count stays 29, and z becomes the last value.
        store.set(k1, Set.of("m", "c"));
        store.set(AccountCache.COUNT_KEY, 29L);
        record("z", k2);
        assertEquals("[m] [v, z] 29 z", stored());
    }

    @Test
    public void otherKindsHandOffTheRequest() {
        var handler = new RequestHandler();
        var key = new RequestKey();
        var task = new TargetTask(handler, 4);
        // Kind 3 stores the given task under the request key in the handler's tasks map.
        new ContactsAccountTask(handler, key, task, 3).invoke(null);
        assertSame(task, handler.tasks.get(key));
    }
}
