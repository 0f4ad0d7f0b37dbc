/*
 * A single listener whose behavior on display changes depends on kind, and target must have the
 * type that kind casts it to. Kind 0 updates a DrawTracker, kind 1 sets field d on a
 * renderer-package object, and kind 2 updates a DisplayListenerGroup and forwards the call to each
 * of its listeners. Any other kind ignores onNoLongerDisplayed. On onDisplayed it makes a view
 * fully opaque and passes this listener to the renderer's g.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import java.util.Objects;

public final class DispatchTask implements DisplayListener {
    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.DisplayListener
    public final void onNoLongerDisplayed() {
        switch (kind) {
            case 0:
                DrawTracker tracker = (DrawTracker) target;
                // When display stops, the activity is only null-checked and nothing is reported;
                // only the displayed flag changes.
                Objects.requireNonNull(tracker.activity);
                tracker.displayed = false;
                return;
            case 1:
                io.flutter.embedding.engine.renderer.e renderer = (io.flutter.embedding.engine.renderer.e) target;
                renderer.d = false;
                return;
            case 2:
                DisplayListenerGroup group = (DisplayListenerGroup) target;
                group.displayed = false;
                // The group's own flag is set before its listeners are told, and they are told in
                // list order.
                for (DisplayListener listener : group.listeners) {
                    listener.onNoLongerDisplayed();
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.DisplayListener
    public final void onDisplayed() {
        switch (kind) {
            case 0:
                DrawTracker tracker = (DrawTracker) target;
                Activity activity = tracker.activity;
                // reportFullyDrawn is called only on API 29 and later; earlier releases just
                // null-check the activity. Both paths still set displayed and fullyDrawn.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    activity.reportFullyDrawn();
                } else {
                    Objects.requireNonNull(activity);
                }
                tracker.displayed = true;
                tracker.fullyDrawn = true;
                return;
            case 1:
                io.flutter.embedding.engine.renderer.e renderer = (io.flutter.embedding.engine.renderer.e) target;
                renderer.d = true;
                return;
            case 2:
                DisplayListenerGroup group = (DisplayListenerGroup) target;
                group.displayed = true;
                for (DisplayListener listener : group.listeners) {
                    listener.onDisplayed();
                }
                return;
            default:
                // Any kind outside 0 to 2 treats target as a FadeInTarget. Its view becomes
                // opaque, and this listener is handed to g when a renderer is present.
                FadeInTarget fadeTarget = (FadeInTarget) target;
                fadeTarget.view.setAlpha(1.0f);
                io.flutter.embedding.engine.renderer.e listenerRenderer = fadeTarget.renderer;
                if (listenerRenderer != null) {
                    listenerRenderer.g(this);
                    return;
                }
                return;
        }
    }
}
