package unnamed;

import android.net.Uri;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads an RTP-Info header: per track its parameters (url, seq, rtptime), url made absolute. */
public final class RtpInfoParser {

    public static ImmutableList parse(Uri base, String header) {
        List<Map<String, String>> tracks = new ArrayList<>();
        // Tracks are split on commas, each into semicolon-separated name=value parameters.
        for (String track : header.split(",")) {
            Map<String, String> info = new HashMap<>();
            for (String parameter : track.trim().split(";")) {
                String[] pair = parameter.split("=", 2);
                if (pair.length < 2) {
                    throw ParserException.create("Invalid RTP-Info: " + track, null);
                }
                info.put(pair[0], pair[1]);
            }
            String url = info.get("url");
            if (url == null) {
                throw ParserException.create("Missing url in RTP-Info: " + track, null);
            }
            // A url with a scheme is already absolute and is kept as is.
            if (!url.contains("://")) {
                // A relative url is resolved against the session URI taken as a directory.
                String directory = base.toString();
                info.put("url", URI.create(directory.endsWith("/") ? directory : directory + "/").resolve(url).toString());
            }
            tracks.add(info);
        }
        return ImmutableList.copyOf(tracks);
    }
}
