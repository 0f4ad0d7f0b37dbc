package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** A cue's values as they are gathered; build() makes the SubtitleCue. */
public final class CueBuilder {
    public CharSequence text;
    public Bitmap bitmap;
    public Layout.Alignment textAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;

    /**
     * Each call makes a new cue from the current values, so the builder can be reused.
     */
    public SubtitleCue build() {
        return new SubtitleCue(this);
    }
}
