package unnamed;

import android.graphics.Bitmap;

/** Keeps the last update or loaded bitmap it was told of. */
public final class Listener {
    public Object value;

    public void onUpdate(Object value) {
        this.value = value;
    }

    public void onLoaded(Bitmap bitmap) {
        // Shares value with onUpdate: whichever call came last is kept.
        this.value = bitmap;
    }
}
