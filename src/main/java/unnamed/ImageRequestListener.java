/*
 * Base listener for image request events with do-nothing defaults: onLoad and onError return
 * Unit.INSTANCE and getPlaceholder returns null, so a subclass overrides only the hooks it needs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ImageRequestListener {
    public void onStart() {

    }

    public Object onLoad(ImageResult image, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public Placeholder getPlaceholder() {
        return null;
    }

    public void onSuccess(Drawable drawable, Bitmap bitmap) {

    }

    public Object onError(ErrorResult error, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
