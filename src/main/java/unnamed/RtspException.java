package unnamed;

import java.io.IOException;

/** An RTSP request that failed, or a response that could not be read. */
public class RtspException extends IOException {

    public RtspException(String message) {
        super(message);
    }

    /**
     * The message is taken from cause, as IOException does.
     */
    public RtspException(Throwable cause) {
        super(cause);
    }
}
