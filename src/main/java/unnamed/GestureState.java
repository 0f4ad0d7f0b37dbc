package unnamed;

/** The state of a back gesture. */
public abstract class GestureState {
}
