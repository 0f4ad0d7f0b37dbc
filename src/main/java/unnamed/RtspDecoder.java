package unnamed;

import java.nio.charset.Charset;
import java.util.List;

/** Joins a message's body lines back into its text. */
public final class RtspDecoder {
    public RtspDecoder(Charset charset, int kind) {
    }

    public String decode(List lines) {
        // Lines are joined with CRLF, with none after the last line.
        return String.join("\r\n", (List<String>) lines);
    }
}
