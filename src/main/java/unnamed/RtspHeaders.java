package unnamed;

/** The headers of an RTSP message, looked up by name in any case. */
public final class RtspHeaders {
    private static final String[] NAMES = {"Accept", "Authorization", "CSeq", "Content-Length",
            "Content-Type", "Location", "Public", "Range", "RTP-Info", "Session", "Transport",
            "User-Agent", "WWW-Authenticate"};
    public final HeaderMap map;

    public RtspHeaders(HeaderBuilder builder) {
        this.map = builder.map;
    }

    /** The last value under name, or null. */
    public String get(String name) {
        // The name goes through normalize, so "cseq" finds the CSeq values. With several values,
        // the last one wins.
        ImmutableList values = map.getAll(normalize(name));
        return values.isEmpty() ? null : (String) values.get(values.size() - 1);
    }

    /** The usual spelling of a known header name; other names as given. */
    public static String normalize(String name) {
        // A name not in the list keeps its own case, so its lookup is case-sensitive.
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
