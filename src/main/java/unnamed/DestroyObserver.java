/*
 * Lifecycle observer whose final onDestroy always forwards to the subclass's handleDestroy, while
 * onCleanup is an empty hook subclasses may override.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public abstract class DestroyObserver implements DefaultLifecycleObserver {
    public void onCleanup() {
    }

    public abstract void handleDestroy();

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleHost owner) {
        handleDestroy();
    }
}
