package unnamed;

/** Work that failed; the value tells why. */
public final class FailureOutcome implements Outcome {

    /**
     * Any object the failed work gave as its reason.
     */
    public final Object value;

    public FailureOutcome(Object value) {
        this.value = value;
    }
}
