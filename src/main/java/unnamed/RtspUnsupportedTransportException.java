package unnamed;

/** The server refused a SETUP's non-TCP transport (461). */
public final class RtspUnsupportedTransportException extends RtspException {

    /**
     * Raised only for a 461 to method 10 whose Transport lacks "TCP".
     */
    public RtspUnsupportedTransportException(String message) {
        super(message);
    }
}
