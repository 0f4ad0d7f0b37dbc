package unnamed;

/** A loaded image as image request listeners are told of it; they read nothing from it. */
public final class ImageResult {
}
