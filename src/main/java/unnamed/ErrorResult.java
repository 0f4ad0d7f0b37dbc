package unnamed;

/** A failed image load as image request listeners are told of it; they read nothing from it. */
public final class ErrorResult {
}
