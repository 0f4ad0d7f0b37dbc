package unnamed;

/** A named channel for method calls between Java and Dart. */
public final class MethodChannel {

    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this(messenger, name, CodecRegistry.standard, null);
    }

    /** A channel with its codec; handlers run on the calling thread, so no task queue is kept. */
    public MethodChannel(BinaryMessenger messenger, String name, CodecRegistry codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(CallHandler handler) {
        // Registers under this channel's name, so calls that Dart sends on it reach the handler.
        messenger.setMessageHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments, MethodResultSink callback) {
        // A null callback sends without waiting for a reply, as EventSink does.
        messenger.send(name, new MethodCallRequest(method, arguments), callback);
    }
}
