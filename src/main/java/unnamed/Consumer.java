package unnamed;

/** Takes payloads, keeping the last one. */
public final class Consumer {
    public Payload last;

    public void accept(Payload payload) {
        // Each payload replaces the last; earlier ones are dropped.
        last = payload;
    }
}
