package unnamed;

/** A method call on a channel: the method's name and its arguments. */
public final class MethodCallRequest {

    public final String method;
    /**
     * Whatever the caller passed, null included, sent on unchanged.
     */
    public final Object arguments;

    public MethodCallRequest(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
