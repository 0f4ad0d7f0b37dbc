package unnamed;

import android.view.View;

/** A view shown at full alpha once the renderer first displays Flutter UI. */
public final class FadeInTarget {
    public final View view;
    /**
     * The renderer whose first display of Flutter UI brings the view to full alpha.
     */
    public final io.flutter.embedding.engine.renderer.e renderer;

    public FadeInTarget(View view, io.flutter.embedding.engine.renderer.e renderer) {
        this.view = view;
        this.renderer = renderer;
    }
}
