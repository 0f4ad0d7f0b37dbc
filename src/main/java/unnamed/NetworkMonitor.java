package unnamed;

import android.os.Handler;

import java.util.List;

/** Follows the network: updates run on its handler and keep the latest capabilities list. */
public final class NetworkMonitor {
    public final Connectivity connectivity;
    public final Handler handler;
    /**
     * Null until the first update assigns it; each update replaces the whole list.
     */
    public List capabilities;

    public NetworkMonitor(Connectivity connectivity, Handler handler) {
        this.connectivity = connectivity;
        this.handler = handler;
    }
}
