package unnamed;

/** The time limit a sink works under, as its timeout() hands it on. */
public final class Deadline {
}
