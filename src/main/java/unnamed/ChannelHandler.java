package unnamed;

/** A channel's call handler: hands each call on to its target; without one, not implemented. */
public final class ChannelHandler implements CallHandler {

    public final CallHandler target;

    public ChannelHandler(CallHandler target) {
        this.target = target;
    }

    /**
     * kind is not stored; a handler made this way answers every call as not implemented.
     */
    public ChannelHandler(int kind) {
        this.target = null;
    }

    @Override
    public void onMethodCall(MethodCallRequest call, MethodResultSink result) {
        if (target == null) {
            result.notImplemented();
            return;
        }
        target.onMethodCall(call, result);
    }
}
