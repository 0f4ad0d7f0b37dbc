package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Items wait in pending until a drain runs them in order. */
public final class SyncQueue {
    public final List<SyncItem> pending = new ArrayList<>();
    public int ready;

    public void drain() {
        while (!pending.isEmpty()) {
            // Items added while draining run in the same loop.
            pending.remove(0).work.run();
        }
    }
}
