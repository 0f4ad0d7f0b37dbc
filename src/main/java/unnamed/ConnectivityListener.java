package unnamed;

import java.util.concurrent.Executor;

/** Keeps the last network type code reported (TargetTaskRunnable kinds 23 and 24); -1 before any. */
public final class ConnectivityListener {
    public final Executor executor;
    public int networkType = -1;

    public ConnectivityListener(Executor executor) {
        this.executor = executor;
    }

    public void onChanged(int networkType) {
        // Only the last value is kept; earlier types are overwritten.
        this.networkType = networkType;
    }
}
