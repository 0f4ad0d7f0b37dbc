package unnamed;

/** An event of a back gesture. */
public final class GestureEvent {
}
