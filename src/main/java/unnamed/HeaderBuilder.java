package unnamed;

import java.util.List;

/** Gathers the headers of an RTSP message. */
public final class HeaderBuilder {
    public final HeaderMap map = new HeaderMap();

    public HeaderBuilder() {
    }

    /** The headers every request or response carries; a null agent or session is left out. */
    public HeaderBuilder(int cseq, String userAgent, String sessionId) {
        add("CSeq", cseq);
        if (userAgent != null) {
            add("User-Agent", userAgent);
        }
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public void add(String name, Object value) {
        // Names are normalized and values stored as text, so later lookups match.
        map.put(RtspHeaders.normalize(name), String.valueOf(value));
    }

    /** Adds "Name: value" lines. */
    public void addAll(List lines) {
        for (Object line : lines) {
            // Splits at the first colon only: "Range: npt=0:10" gives Range and "npt=0:10".
            String[] header = ((String) line).split(":\\s*", 2);
            add(header[0], header[1]);
        }
    }
}
