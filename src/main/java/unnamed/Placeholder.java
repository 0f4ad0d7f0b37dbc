package unnamed;

/** What an image request shows while it loads; the listeners here supply none. */
public final class Placeholder {
}
