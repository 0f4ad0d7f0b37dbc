package unnamed;

import android.graphics.Typeface;

/** Takes a loaded font, keeping it. */
public final class TypefaceTarget {
    public Typeface typeface;

    /**
     * Each call replaces the kept font, so the last one loaded wins.
     */
    public void onFontLoaded(Typeface typeface) {
        this.typeface = typeface;
    }
}
