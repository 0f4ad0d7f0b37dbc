package unnamed;

/** Shared static helpers. */
public final class Helpers {
}
