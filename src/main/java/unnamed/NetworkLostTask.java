package unnamed;

import android.net.ConnectivityManager;

/** After a network is lost, gives the monitor the capabilities of whatever network is active now. */
public final class NetworkLostTask implements Runnable {
    public final NetworkMonitor monitor;

    // kind names which task this is; this class does only the one update.
    public NetworkLostTask(NetworkMonitor monitor, int kind) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        ConnectivityManager manager = monitor.connectivity.service;
        // Reads the currently active network rather than the lost one, so the list shows what is
        // still connected.
        monitor.capabilities = NetworkCapabilitiesUtils.toList(manager.getNetworkCapabilities(manager.getActiveNetwork()));
    }
}
