package unnamed;

import android.net.Uri;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The RTSP line patterns, method names and header value parsers. */
public final class RtspPatterns {
    /** A status line; group 1 is the status code. */
    public static final Pattern responsePattern = Pattern.compile("RTSP/1\\.0 (\\d+) .*");
    /** A request line; group 1 is the version, group 2 the URI. */
    public static final Pattern requestPattern = Pattern.compile("(?=.* (\\S+)$)[A-Z_]+ (\\S+) \\S+");
    public static final Charset defaultCharset = StandardCharsets.UTF_8;
    /** The methods by number. */
    private static final List<String> METHODS = Arrays.asList("", "ANNOUNCE", "DESCRIBE",
            "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP",
            "SET_PARAMETER", "TEARDOWN");

    public static String methodName(int method) {
        // Method 0 is the empty name. A number outside 0 to 12 throws IndexOutOfBoundsException.
        return METHODS.get(method);
    }

    /** The method numbers of a Public header; none when it is missing or blank. */
    public static List<Integer> parseList(String header) {
        List<Integer> methods = new ArrayList<>();
        if (header != null && !header.trim().isEmpty()) {
            for (String name : header.split(",\\s*")) {
                // An unknown method name adds -1.
                methods.add(METHODS.indexOf(name));
            }
        }
        return methods;
    }

    public static void checkVersion(String version) {
        // Only exactly "RTSP/1.0" passes, and case matters.
        if (!version.equals("RTSP/1.0")) {
            throw ParserException.create("Unsupported RTSP version: " + version, null);
        }
    }

    /** The credentials in the URI, or null when it carries none. */
    public static RtspAddr parseAddress(Uri uri) {
        String userInfo = uri.getUserInfo();
        // A user with no ':' counts as no credentials.
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        // Limit 2 keeps later colons in the password, for example "a:b:c" gives user "a" and
        // password "b:c".
        String[] credentials = userInfo.split(":", 2);
        return new RtspAddr(credentials[0], credentials[1]);
    }

    /** A Session header: the id and the timeout, 60 s unless given in seconds. */
    public static SessionInfo parseSession(String header) {
        // Example: "12345;timeout=30" gives id "12345" and 30000 ms. Any other parameter after ';'
        // fails the whole match.
        Matcher matcher = Pattern.compile("([^;]+)(?:;\\s*timeout=(\\d+))?").matcher(header);
        if (!matcher.matches()) {
            throw ParserException.create("Invalid Session: " + header, null);
        }
        String timeout = matcher.group(2);
        // A timeout with too many digits throws NumberFormatException, which is an
        // IllegalArgumentException.
        return new SessionInfo(matcher.group(1), timeout == null ? 60000 : Long.parseLong(timeout) * 1000);
    }

    /** A WWW-Authenticate header: scheme, then name="value" parameters. */
    public static AuthChallenge parseChallenge(String header) {
        // The scheme must be followed by a space, so a bare "Basic" does not match.
        Matcher matcher = Pattern.compile("(\\w+) (.*)").matcher(header);
        if (!matcher.matches()) {
            throw ParserException.create("Invalid WWW-Authenticate: " + header, null);
        }
        Map<String, String> parameters = new HashMap<>();
        // Only quoted values are taken, and unquoted parameters are skipped. A repeated name keeps
        // its last value.
        Matcher parameter = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(matcher.group(2));
        while (parameter.find()) {
            parameters.put(parameter.group(1), parameter.group(2));
        }
        String scheme = matcher.group(1);
        // Digest gives 2, Basic 1 and any other scheme 0. Realm or nonce may be null.
        return new AuthChallenge(scheme.equalsIgnoreCase("Digest") ? 2 : scheme.equalsIgnoreCase("Basic") ? 1 : 0,
                parameters.get("realm"), parameters.get("nonce"));
    }
}
