package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps the node an accessibility delegate fills in. */
public final class AccessibilityNodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
