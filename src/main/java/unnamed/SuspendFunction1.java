package unnamed;

/** A suspending function of no argument: it takes the Continuation that receives its result. */
public interface SuspendFunction1 {

    Object invoke(Object continuation);
}
