package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.List;

/** Writes RTSP messages, line by line with CRLF, to the connection's stream. */
public final class RtspOutput {
    public final OutputStream stream;

    public RtspOutput(OutputStream stream) {
        this.stream = stream;
    }

    public void send(List lines) {
        try {
            // Lines are joined, not terminated. The caller's trailing empty lines supply the final
            // CRLFs.
            stream.write(String.join("\r\n", (List<String>) lines).getBytes(RtspPatterns.defaultCharset));
            stream.flush();
        } catch (IOException e) {
            // Callers of send see write failures as unchecked exceptions, not IOException.
            throw new UncheckedIOException(e);
        }
    }
}
