package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

/** Parses WebVTT cue settings and cue text. */
public final class CueParser {

    /**
     * Indexed by align, which anchorOf sets to 0, 1 or 2 for start, center and end.
     */
    private static final Layout.Alignment[] ALIGNMENTS = {
            Layout.Alignment.ALIGN_NORMAL, Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_OPPOSITE};

    /** A cue's settings and text as parsed, before the values left open are worked out. */
    public static final class CueInfoBuilder {
        public CharSequence text;
        // start, center or end, as anchor values
        public int align = SubtitleCue.ANCHOR_MIDDLE;
        // the position an align setting gives: 0 for left, 1 for right, else the middle
        public float alignPosition = 0.5f;
        public float line = SubtitleCue.UNSET;
        public int lineType = SubtitleCue.TYPE_UNSET;
        public int lineAnchor = SubtitleCue.ANCHOR_START;
        public float position = SubtitleCue.UNSET;
        public int positionAnchor = SubtitleCue.TYPE_UNSET;
        public float size = 1.0f;

        /** A position or position anchor left open follows the alignment, as WebVTT says. */
        public CueBuilder toCueBuilder() {
            CueBuilder builder = new CueBuilder();
            builder.text = text;
            builder.textAlignment = ALIGNMENTS[align];
            builder.line = line;
            builder.lineType = lineType;
            builder.lineAnchor = lineAnchor;
            builder.position = position != SubtitleCue.UNSET ? position : alignPosition;
            // Without its own anchor, the position takes the align value as its anchor.
            builder.positionAnchor = positionAnchor != SubtitleCue.TYPE_UNSET ? positionAnchor : align;
            builder.size = size;
            return builder;
        }
    }

    /**
     * Reads settings like "line:10%,end position:20%,line-left size:50% align:start"; a setting it
     * cannot read is ignored.
     */
    public static void parseCueSettings(String settings, CueInfoBuilder builder) {
        for (String setting : settings.trim().split("\\s+")) {
            int colon = setting.indexOf(':');
            // Without a colon, colon is -1 and the name is empty, so no case matches.
            String name = setting.substring(0, Math.max(colon, 0));
            // Limit 2 leaves everything after the first comma as the anchor.
            String[] value = setting.substring(colon + 1).split(",", 2);
            String anchor = value.length > 1 ? value[1] : null;
            try {
                switch (name) {
                    case "line":
                        // All parts parse before any field is set, so a bad value changes nothing.
                        int lineAnchor = anchor == null ? SubtitleCue.ANCHOR_START : anchorOf(anchor, "start", "center", "end");
                        boolean fraction = value[0].endsWith("%");
                        // "10%" gives the fraction 0.1; "-1" gives line number -1.
                        builder.line = fraction ? percentage(value[0]) : Integer.parseInt(value[0]);
                        builder.lineType = fraction ? SubtitleCue.LINE_TYPE_FRACTION : SubtitleCue.LINE_TYPE_NUMBER;
                        builder.lineAnchor = lineAnchor;
                        break;
                    case "position":
                        int positionAnchor = anchor == null
                                ? SubtitleCue.TYPE_UNSET : anchorOf(anchor, "line-left", "center", "line-right");
                        // Only a percentage is accepted here; "20" without "%" throws and the
                        // setting is ignored.
                        builder.position = percentage(value[0]);
                        builder.positionAnchor = positionAnchor;
                        break;
                    case "size":
                        builder.size = percentage(value[0]);
                        break;
                    case "align":
                        builder.align = anchorOf(value[0], "start", "center", "end", "left", "middle", "right");
                        // Only left and right pin the position to an edge; start, center and end
                        // give 0.5.
                        builder.alignPosition = value[0].equals("left") ? 0.0f : value[0].equals("right") ? 1.0f : 0.5f;
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                // WebVTT ignores a setting with a bad value.
            }
        }
    }

    /** The anchor that value names, from names given as start, middle, end (possibly twice). */
    private static int anchorOf(String value, String... names) {
        int index = Arrays.asList(names).indexOf(value);
        if (index < 0) {
            throw new NumberFormatException(value);
        }
        // "right" is at index 5, and 5 % 3 = 2, the same anchor as "end".
        return index % 3;
    }

    private static float percentage(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException(value);
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
    }

    /**
     * Turns cue text into styled text: b, i and u become spans, other tags (c, v, lang, ruby,
     * timestamps) are dropped with their text kept, and &amp; &lt; &gt; &nbsp; are decoded. The cue
     * id and style sheets are not used.
     */
    public static CharSequence parseCueText(String id, String markup, List styles) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Open tags, innermost first, as {name, start}.
        ArrayDeque<Object[]> open = new ArrayDeque<>();
        List<String> entities = Arrays.asList("amp", "lt", "gt", "nbsp");
        int i = 0;
        while (i < markup.length()) {
            char c = markup.charAt(i);
            // Only a tag or an entity has an end to look for; other characters skip the scan.
            int end = c == '<' ? markup.indexOf('>', i) : c == '&' ? markup.indexOf(';', i) : -1;
            // With no '>' after it, end is -1 and the '<' is kept as plain text.
            if (c == '<' && end > 0) {
                String tag = markup.substring(i + 1, end);
                if (tag.startsWith("/")) {
                    String name = tag.substring(1).trim();
                    boolean isOpen = false;
                    for (Object[] openTag : open) {
                        // An end tag for a tag that is not open closes nothing and is dropped.
                        isOpen |= openTag[0].equals(name);
                    }
                    // An end tag closes the tags opened inside its start tag too.
                    while (isOpen) {
                        Object[] openTag = open.pop();
                        style(text, openTag);
                        isOpen = !openTag[0].equals(name);
                    }
                } else {
                    // Only the name before a space, dot, tab or newline is kept: "c.yellow" opens
                    // c.
                    open.push(new Object[] {tag.split("[ .\t\n]", 2)[0], text.length()});
                }
                i = end + 1;
            } else if (c == '&' && end > 0 && entities.contains(markup.substring(i + 1, end))) {
                // The entity's index picks the character: amp, lt, gt, nbsp give &, <, > and a
                // no-break space.
                text.append("&<>\u00A0".charAt(entities.indexOf(markup.substring(i + 1, end))));
                i = end + 1;
            } else {
                text.append(c);
                i++;
            }
        }
        // Tags never closed are styled up to the end of the text.
        while (!open.isEmpty()) {
            style(text, open.pop());
        }
        return text;
    }

    private static void style(SpannableStringBuilder text, Object[] tag) {
        int start = (Integer) tag[1];
        Object span = tag[0].equals("b") ? new StyleSpan(Typeface.BOLD)
                : tag[0].equals("i") ? new StyleSpan(Typeface.ITALIC)
                : tag[0].equals("u") ? new UnderlineSpan() : null;
        // Tags other than b, i and u, and empty ranges, get no span.
        if (span != null && start < text.length()) {
            // Exclusive at both ends, so text appended later stays outside the span.
            text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
