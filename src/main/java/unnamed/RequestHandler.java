package unnamed;

/** Shared request handler. */
public final class RequestHandler {
}
