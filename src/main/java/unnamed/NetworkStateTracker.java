/*
 * Keeps a set of the networks reported as available, adding or removing one on each change event.
 */
package unnamed;

import android.net.Network;

import java.util.HashSet;

/** Keeps the networks that are available now. */
public final class NetworkStateTracker {
    public final HashSet<Network> available = new HashSet<>();

    /**
     * A repeated add, or removing a network not in the set, leaves the set unchanged, because
     * HashSet ignores both.
     */
    public static void onNetworkChanged(NetworkStateTracker tracker, Network network, boolean isAvailable) {
        if (isAvailable) {
            tracker.available.add(network);
        } else {
            tracker.available.remove(network);
        }
    }
}
