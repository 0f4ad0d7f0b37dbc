package unnamed;

import android.net.Uri;

import java.util.Map;

/** A request sent and waiting for its response: method, URI, the caller's headers and all headers. */
public final class PendingRequest {
    public final int method;
    public final Uri uri;
    public final Map<?, ?> extra;
    public final RtspHeaders headers;

    /**
     * Every field is set once here; a changed request needs a new PendingRequest.
     */
    public PendingRequest(int method, Uri uri, Map<?, ?> extra, RtspHeaders headers) {
        this.method = method;
        this.uri = uri;
        this.extra = extra;
        this.headers = headers;
    }
}
