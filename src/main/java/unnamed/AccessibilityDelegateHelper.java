package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** A view's accessibility delegate: after the view fills in its node, a subclass adds to it. */
public abstract class AccessibilityDelegateHelper extends View.AccessibilityDelegate {
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The view fills in its own fields first, so the subclass can add to them or override
        // them.
        super.onInitializeAccessibilityNodeInfo(host, info);
        onInitializeAccessibilityNodeInfo(info, new AccessibilityNodeInfoWrapper());
    }

    /**
     * A new wrapper is passed on every call, so no state is carried between calls.
     */
    public abstract void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info, AccessibilityNodeInfoWrapper infoWrapper);
}
