package unnamed;

/** A message and, once delivered, its result. */
public final class Message {
    /**
     * Null until a result is set, as Dispatcher.deliver does.
     */
    public Object result;
}
