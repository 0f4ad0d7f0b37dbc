package unnamed;

/** How some work ended: a SuccessOutcome or a FailureOutcome. */
public interface Outcome {
}
