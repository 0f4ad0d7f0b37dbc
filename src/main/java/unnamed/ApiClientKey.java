package unnamed;

/** Identifies the client of one API. */
public final class ApiClientKey {
}
