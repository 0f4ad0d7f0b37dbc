package unnamed;

/** A malformed part of an RTSP message. */
public final class ParserException extends RuntimeException {

    private ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * cause may be null, as the RTSP parsers here pass it.
     */
    public static ParserException create(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
