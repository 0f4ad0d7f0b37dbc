package unnamed;

/** Created once, before QueueHolder makes its queue. */
public final class QueueSetup {
}
