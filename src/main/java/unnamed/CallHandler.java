package unnamed;

/** Handles a method call that arrives on a channel. */
public interface CallHandler {

    /**
     * Replies to the caller go through result.
     */
    void onMethodCall(MethodCallRequest call, MethodResultSink result);
}
