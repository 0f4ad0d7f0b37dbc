package unnamed;

/** Owns a callback whose host holds the trackers. */
public final class Owner {
    public final Callback callback;

    public Owner(Object host) {
        // Each Owner makes its own Callback around the host.
        this.callback = new Callback(host);
    }

    public static final class Callback {
        public final Object host;

        public Callback(Object host) {
            this.host = host;
        }
    }
}
