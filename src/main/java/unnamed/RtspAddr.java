package unnamed;

/** The credentials that an RTSP URI carries. */
public final class RtspAddr {
    public final String user;
    public final String password;

    /**
     * parseAddress splits at the first ':', so the password may hold further colons.
     */
    public RtspAddr(String user, String password) {
        this.user = user;
        this.password = password;
    }
}
