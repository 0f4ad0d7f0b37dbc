package unnamed;

/** Work that ended with a value. */
public final class SuccessOutcome implements Outcome {

    public final Object value;

    public SuccessOutcome(Object value) {
        this.value = value;
    }
}
