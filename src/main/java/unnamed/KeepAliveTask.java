/*
 * Each run sends one request and then reposts itself to the main looper after delayMs, so it
 * repeats until it is removed from the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/** Sends OPTIONS every delayMs to keep the client's RTSP session alive. */
public final class KeepAliveTask implements Runnable {
    public final RtspClient client;
    public final long delayMs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean started;

    public KeepAliveTask(RtspClient client, long delayMs) {
        this.client = client;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        // Builds a request with the client's session id, an empty header map and the client's uri,
        // then sends it.
        client.requests.send(client.requests.createRequest(4, client.sessionId, new HashMap<>(), client.uri));
        handler.postDelayed(this, delayMs);
    }
}
