package unnamed;

/** Told when a conversion ends; the converters here finish at once and call nothing on it. */
public interface ConvertCallback {
}
