package unnamed;

/** Carries method calls between Java and Dart, one named channel each. */
public interface BinaryMessenger {

    /** Sends a call to Dart; the reply, if any, goes to {@code callback}, which may be null. */
    void send(String channel, MethodCallRequest call, MethodResultSink callback);

    /** Sets the handler of the calls that Dart makes on {@code channel}; null removes it. */
    void setMessageHandler(String channel, CallHandler handler);
}
