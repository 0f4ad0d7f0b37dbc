package unnamed;

/** Wraps the node an accessibility delegate fills in. */
public final class AccessibilityNodeInfoWrapper {
}
