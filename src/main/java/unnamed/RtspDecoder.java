package unnamed;

import java.nio.charset.Charset;
import java.util.List;

/** Joins a message's body lines back into its text. */
public final class RtspDecoder {
    public final Charset charset;
    public final int kind;

    public RtspDecoder(Charset charset, int kind) {
        this.charset = charset;
        this.kind = kind;
    }

    public String decode(List lines) {
        return String.join("\r\n", (List<String>) lines);
    }
}
