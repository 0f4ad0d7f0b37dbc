package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * One subtitle cue: its text or bitmap and where it sits. Line, position and size are fractions of
 * the viewport (a line may be a line number instead); UNSET and TYPE_UNSET mark values left open.
 */
public final class SubtitleCue {
    /**
     * The most negative float, so no real fraction or line number equals it.
     */
    public static final float UNSET = -Float.MAX_VALUE;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;
    public static final int LINE_TYPE_FRACTION = 0;
    public static final int LINE_TYPE_NUMBER = 1;
    public static final int ANCHOR_START = 0;
    public static final int ANCHOR_MIDDLE = 1;
    public static final int ANCHOR_END = 2;

    public final CharSequence text;
    public final Bitmap bitmap;
    public final Layout.Alignment textAlignment;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float size;

    /**
     * Copies the builder's values at this moment. Later builder changes do not reach this cue.
     */
    public SubtitleCue(CueBuilder builder) {
        text = builder.text;
        bitmap = builder.bitmap;
        textAlignment = builder.textAlignment;
        line = builder.line;
        lineType = builder.lineType;
        lineAnchor = builder.lineAnchor;
        position = builder.position;
        positionAnchor = builder.positionAnchor;
        size = builder.size;
    }
}
