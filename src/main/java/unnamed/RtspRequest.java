package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * An RTSP message: number, headers and body. The client's sender is one too: number is its next
 * CSeq and body the RtspClient.
 */
public final class RtspRequest {
    public int number;
    public Object headers;
    public Object body;
    public PendingRequest last;

    public RtspRequest(int number) {
        this.number = number;
    }

    /** A request with the next CSeq, answering the client's auth challenge if it has one. */
    public PendingRequest createRequest(int method, String sessionId, Map<?, ?> extra, Uri uri) {
        RtspClient client = (RtspClient) body;
        // number++ hands out this CSeq and advances the counter for the next request.
        HeaderBuilder builder = new HeaderBuilder(number++, client.clientName, sessionId);
        extra.forEach((name, value) -> builder.add((String) name, value));
        // Credentials are added only once a challenge is stored, which happens on a 401.
        if (client.challenge != null && client.address != null) {
            builder.add("Authorization", client.challenge.authorization(client.address, method, uri));
        }
        // extra is kept with the request, so a retry can rebuild the same headers.
        return new PendingRequest(method, uri, extra, new RtspHeaders(builder));
    }

    /** Writes the request to the client's output; its response is matched by CSeq. */
    public void send(PendingRequest request) {
        RtspClient client = (RtspClient) body;
        // The request is stored under its CSeq before writing, so its response can find it. An
        // equal CSeq replaces the older entry.
        client.pending.put(Integer.parseInt(request.headers.get("CSeq")), request);
        last = request;
        ResponseBuilder lines = new ResponseBuilder();
        lines.add(RtspPatterns.methodName(request.method) + " " + request.uri + " RTSP/1.0");
        request.headers.map.keys.forEach((name, values) -> values.forEach(value -> lines.add(name + ": " + value)));
        // The two empty lines give the CRLF that ends the last header and the blank line that ends
        // the message.
        lines.add("");
        lines.add("");
        client.output.send(lines.build());
    }

    /** Sends the last request again, now with credentials. */
    public void retryWithAuth() {
        RtspClient client = (RtspClient) body;
        // Rebuilds the last request with the next CSeq. last must already be set by a send.
        send(createRequest(last.method, client.sessionId, last.extra, last.uri));
    }
}
