/*
 * Wraps a Bitmap in a BitmapDrawable that uses the resources of the options' context, and returns
 * it as a DrawableResult. It accepts any value it can cast and gives no cache key.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableConverter implements ValueConverter {
    @Override // unnamed.ValueConverter
    public final boolean handles(Object value) {
        // The cast throws ClassCastException for a non-null value that is not a Bitmap, so this
        // method either returns true or throws.
        Bitmap bitmap = (Bitmap) value;
        return true;
    }

    @Override // unnamed.ValueConverter
    public final Object convert(ConvertScope scope, Object value, ConvertTarget target, ConvertOptions options, ConvertCallback callback) {
        Bitmap bitmap = (Bitmap) value;
        Resources resources = options.context.getResources();
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        return new DrawableResult(drawable, false, 2);
    }

    @Override // unnamed.ValueConverter
    public final String cacheKey(Object value) {
        return null;
    }
}
