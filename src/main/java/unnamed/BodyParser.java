/*
 * Parses a session description body into a HeaderMap keyed by each line's type letter.
 */
package unnamed;

/** Reads a session description: its "x=value" lines by type. */
public final class BodyParser {

    public static HeaderMap parse(String body) {
        HeaderMap description = new HeaderMap();
        for (String line : body.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            // A line needs one type character, then '=': "v=0" stores "0" under "v", while "v"
            // alone fails.
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw ParserException.create("Invalid description line: " + line, null);
            }
            description.put(line.substring(0, 1), line.substring(2));
        }
        return description;
    }
}
