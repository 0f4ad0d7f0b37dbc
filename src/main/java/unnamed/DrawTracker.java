package unnamed;

import android.app.Activity;

/** Tracks whether an activity's Flutter UI is shown, and whether it has been fully drawn once. */
public final class DrawTracker {
    public final Activity activity;
    /**
     * Whether Flutter UI is shown now; fullyDrawn records the first full draw.
     */
    public boolean displayed;
    public boolean fullyDrawn;

    public DrawTracker(Activity activity) {
        this.activity = activity;
    }
}
