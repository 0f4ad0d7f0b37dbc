package unnamed;

import android.graphics.drawable.Drawable;

/** A converted drawable, whether it was sampled down, and the kind of source it came from. */
public final class DrawableResult {
    public final Drawable drawable;
    /**
     * True when the drawable was sampled down from its source's size; dataSource is a kind code.
     */
    public final boolean isSampled;
    public final int dataSource;

    public DrawableResult(Drawable drawable, boolean isSampled, int dataSource) {
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }
}
