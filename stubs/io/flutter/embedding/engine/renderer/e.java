package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.DispatchTask;
import unnamed.DisplayListener;

/**
 * Stand-in for Flutter's renderer. The engine tells it when Flutter UI is shown or no longer shown;
 * it hands that on to its display listeners, the first of which keeps the displaying flag d.
 */
public final class e {
    public boolean d;
    private final Set<DisplayListener> listeners = new LinkedHashSet<>();

    public e() {
        listeners.add(new DispatchTask(this, 1));
    }

    public void addListener(DisplayListener listener) {
        listeners.add(listener);
    }

    public void g(DisplayListener listener) {
        listeners.remove(listener);
    }

    /** Called by the engine; a listener may remove itself while it is told. */
    public void displayed() {
        for (DisplayListener listener : new ArrayList<>(listeners)) {
            listener.onDisplayed();
        }
    }

    public void noLongerDisplayed() {
        for (DisplayListener listener : new ArrayList<>(listeners)) {
            listener.onNoLongerDisplayed();
        }
    }
}
