package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands each connectivity broadcast to TargetTaskRunnable kind 24 for its owner. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final Object owner;

    /**
     * kind is neither stored nor used.
     */
    public ConnectivityReceiver(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs at once, on the thread delivering the broadcast.
        new TargetTaskRunnable(24, this, context).run();
    }
}
