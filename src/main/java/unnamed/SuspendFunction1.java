package unnamed;

/** A function of one argument that may suspend. */
public interface SuspendFunction1 {

    Object invoke(Object argument);
}
