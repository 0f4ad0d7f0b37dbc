package unnamed;

/** Sends a stream's events to Dart on its channel. */
public final class EventSink {
    public final MethodChannel channel;

    public EventSink(MethodChannel channel) {
        this.channel = channel;
    }

    public void success(Object event) {
        // Each event goes as a "success" call, with no reply awaited.
        channel.invokeMethod("success", event, null);
    }
}
