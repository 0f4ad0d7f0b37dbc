package unnamed;

import java.io.IOException;

/** Text that a BaseEncoder cannot decode. */
public final class DecodingException extends IOException {
    /**
     * An IOException, so callers that handle I/O failures catch it too.
     */
    public DecodingException(String message) {
        super(message);
    }
}
