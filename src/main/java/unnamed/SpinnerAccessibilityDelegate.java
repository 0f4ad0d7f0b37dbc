package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Reports the node to accessibility services as a spinner that can open a popup.
 */
public class SpinnerAccessibilityDelegate extends AccessibilityDelegateHelper {
  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info, AccessibilityNodeInfoWrapper infoWrapper) {
    // Accessibility services read this class name to describe the node as a spinner rather than as
    // its real view type.
    info.setClassName("android.widget.Spinner");
    info.setCanOpenPopup(true);
  }
}
