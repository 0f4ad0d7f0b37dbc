package unnamed;

/** A binding of a listener to an image target. */
public interface TargetHandle {
}
