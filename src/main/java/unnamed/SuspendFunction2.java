package unnamed;

/** A suspend function of two arguments, the last its continuation. */
public interface SuspendFunction2 {

    Object invoke(Object argument, Object continuation);
}
