package unnamed;

/** Keeps the last warning that an RTSP session raised. */
public final class SessionTimer {
    public String warning;

    public void warn(String message, Throwable cause) {
        // Only the message is kept. cause is dropped, and a later warning replaces this one.
        warning = message;
    }
}
