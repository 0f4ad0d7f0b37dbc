package unnamed;

/** Turns a loaded value into an image result. */
public interface ValueConverter {
    /**
     * Reports whether the value is of a kind this converter takes.
     */
    boolean handles(Object value);

    Object convert(ConvertScope scope, Object value, ConvertTarget target, ConvertOptions options, ConvertCallback callback);

    String cacheKey(Object value);
}
