package unnamed;

/** Identifies one request that a RequestHandler is handed. */
public final class RequestKey {
}
