package unnamed;

/** Told of a handler thread's tasks; the holder only keeps it. */
public interface TaskListener {
}
