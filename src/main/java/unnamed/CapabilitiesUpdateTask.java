package unnamed;

import java.util.List;

/** Hands a capabilities list to its monitor. */
public final class CapabilitiesUpdateTask implements Runnable {
    public final NetworkMonitor monitor;
    public final List capabilities;

    // kind names which task this is; this class does only the one update.
    public CapabilitiesUpdateTask(int kind, NetworkMonitor monitor, List capabilities) {
        this.monitor = monitor;
        this.capabilities = capabilities;
    }

    @Override
    public void run() {
        // Only the reference is replaced. The list is shared with the caller, not copied.
        monitor.capabilities = capabilities;
    }
}
