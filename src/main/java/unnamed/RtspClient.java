package unnamed;

import android.net.Uri;
import android.util.SparseArray;

import java.io.OutputStream;

/**
 * An RTSP client: sends its requests on output, and its session (listener) takes the server's
 * messages through TargetTaskRunnable kind 28. State 0 is initial, 1 set up, 2 playing, -1 closed.
 */
public final class RtspClient {
    public final RtspRequest requests = new RtspRequest(0);
    public final SparseArray<PendingRequest> pending = new SparseArray<>();
    public final SessionTimer timer = new SessionTimer();
    public final String clientName;
    public final RtspOutput output;
    public final RtspSession listener = new RtspSession(this, null, 28, false);
    public Uri uri;
    public RtspAddr address;
    public AuthChallenge challenge;
    public boolean authRetried;
    public int state;
    public String sessionId;
    public long timeoutMs = 60000;
    public KeepAliveTask keepAlive;
    public long lastPlayUs;
    public RtspException error;

    public RtspClient(Uri uri, String clientName, OutputStream stream) {
        this.uri = uri;
        // A URI with no user:password gives a null address, and a 401 is then not retried.
        this.address = RtspPatterns.parseAddress(uri);
        this.clientName = clientName;
        this.output = new RtspOutput(stream);
        // The sender reaches this client through body, for its name, challenge, address and
        // output.
        requests.body = this;
    }

    public static void reportError(RtspClient client, RtspException error) {
        // Only the last error is kept. Nothing is thrown here.
        client.error = error;
    }

    /** Once set up, plays from the start. */
    public void onSetup() {
        // Method 6 is PLAY. Range npt=0.000- asks for the stream from zero to its end.
        requests.send(requests.createRequest(6, sessionId,
                CompactImmutableMap.create(1, new Object[]{"Range", "npt=0.000-"}, null), uri));
    }
}
