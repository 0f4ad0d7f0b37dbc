package unnamed;

import android.graphics.Bitmap;

/** Follows an image request's target. */
public interface TargetListener {

    TargetHandle bindTarget(ImageTarget target);

    void onBitmapLoaded(ImageTarget target, Bitmap bitmap, boolean flag);
}
