package unnamed;

/** Receives the answer to a method call. */
public interface MethodResultSink {

    /**
     * Called with the call's result when it succeeds.
     */
    void success(Object result);

    /**
     * The failure path: an error code, a readable message and any extra details.
     */
    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
