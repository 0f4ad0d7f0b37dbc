package androidx.lifecycle;

import unnamed.LifecycleHost;

/** Stand-in for AndroidX's lifecycle observer: told when its host is destroyed. */
public interface DefaultLifecycleObserver {
    /**
     * Abstract here, while AndroidX gives onDestroy an empty default body.
     */
    void onDestroy(LifecycleHost owner);
}
