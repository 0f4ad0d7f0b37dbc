package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream of a URI's content. */
public final class ContentStream extends FilterInputStream {

    /**
     * Reads, close and the rest pass straight to in.
     */
    public ContentStream(InputStream in) {
        super(in);
    }
}
