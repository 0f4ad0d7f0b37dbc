package unnamed;

/** A suspend function of three arguments, the last its continuation. */
public interface SuspendFunction3 {

    Object invoke(Object first, Object second, Object continuation);
}
