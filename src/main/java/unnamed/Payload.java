package unnamed;

/** A value handed to a Consumer. */
public final class Payload {
    public final Object value;

    /**
     * Stores the value as given; the Consumer decides its type.
     */
    public Payload(Object value) {
        this.value = value;
    }
}
