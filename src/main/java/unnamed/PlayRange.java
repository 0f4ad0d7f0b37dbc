/*
 * Parses the npt Range header of a PLAY response into a start time in milliseconds.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The Range of a PLAY response: its start in ms, TimeUtil.UNSET for "now". */
public final class PlayRange {
    /**
     * EMPTY stands for a range that starts at 0.
     */
    public static final PlayRange EMPTY = new PlayRange(0);
    public final long start;

    public PlayRange(long start) {
        this.start = start;
    }

    public static PlayRange parse(String header) {
        // The whole header must match: the start is "now" or digits and dots, and the end may be
        // empty; "npt=1.5-" gives 1500 and "npt=now-" gives TimeUtil.UNSET.
        Matcher matcher = Pattern.compile("npt=(now|[\\d.]+)-[\\d.]*").matcher(header);
        if (!matcher.matches()) {
            throw ParserException.create("Invalid Range: " + header, null);
        }
        String start = matcher.group(1);
        // The cast truncates toward zero, so "npt=2.9999-" gives 2999.
        return new PlayRange(start.equals("now") ? TimeUtil.UNSET : (long) (Double.parseDouble(start) * 1000));
    }
}
