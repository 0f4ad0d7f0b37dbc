/*
 * Routes ConnectivityManager network callbacks to one of two targets, chosen by the type code. For
 * type 0, it turns capabilities into a list and posts update or delayed loss tasks to the
 * NetworkMonitor's handler, so that work runs on the handler's thread. For other types, it passes
 * availability and loss straight to NetworkStateTracker with a true or false flag.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.Objects;

public final class NetworkListener extends ConnectivityManager.NetworkCallback {
    /**
     * Picks the branch in every callback; it must match the runtime class of target, or the cast
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    // type 0: target is a NetworkMonitor; any other type: target is a NetworkStateTracker
    public NetworkListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        switch (this.type) {
            case 0:
                NetworkMonitor monitor = (NetworkMonitor) this.target;
                // onAvailable carries no capabilities, so it queries them here and posts the same
                // task as onCapabilitiesChanged.
                ArrayList list = NetworkCapabilitiesUtils.toList(monitor.connectivity.service.getNetworkCapabilities(network));
                monitor.handler.post(new CapabilitiesUpdateTask(16, monitor, list));
                return;
            default:
                // A null network throws NullPointerException before the tracker is touched.
                Objects.requireNonNull(network);
                NetworkStateTracker.onNetworkChanged((NetworkStateTracker) this.target, network, true);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.type) {
            case 0:
                NetworkMonitor monitor = (NetworkMonitor) this.target;
                Objects.requireNonNull(monitor.connectivity);
                ArrayList list = NetworkCapabilitiesUtils.toList(networkCapabilities);
                monitor.handler.post(new CapabilitiesUpdateTask(16, monitor, list));
                return;
            default:
                // For non-zero types, capability changes are not forwarded; only availability and
                // loss reach the tracker.
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.type) {
            case 0:
                NetworkMonitor monitor = (NetworkMonitor) this.target;
                // Loss is posted 500 ms later rather than at once.
                monitor.handler.postDelayed(new NetworkLostTask(monitor, 10), 500L);
                return;
            default:
                Objects.requireNonNull(network);
                NetworkStateTracker.onNetworkChanged((NetworkStateTracker) this.target, network, false);
                return;
        }
    }
}
