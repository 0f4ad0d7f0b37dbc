package unnamed;

/** A handler thread's callback; the holder only keeps it. */
public interface TaskCallback {
}
