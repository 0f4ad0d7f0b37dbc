package unnamed;

/** Shared static helpers. */
public final class Checks {
}
