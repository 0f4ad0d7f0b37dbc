package unnamed;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/** Parses a one-line answer: an ISO 8601 date-time (UTC when it has no offset) to epoch ms. */
public final class LineParser {

    /** Null for a missing line. */
    public static Long parse(String line) {
        if (line == null) {
            return null;
        }
        // Trimmed first; an offset in the text overrides UTC; bad text throws
        // DateTimeParseException.
        return ZonedDateTime.parse(line.trim(), DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneOffset.UTC))
                .toInstant().toEpochMilli();
    }
}
