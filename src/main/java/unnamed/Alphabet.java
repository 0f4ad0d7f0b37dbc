package unnamed;

/** The characters a BaseEncoder writes, one for each digit value. */
public final class Alphabet {
    public final char[] chars;

    public Alphabet(char[] chars) {
        this.chars = chars;
    }

    /** The digit value of a character, which must be in the alphabet. */
    public int decode(char ch) throws DecodingException {
        // The scan returns the first match, so a repeated character always decodes to its earlier
        // index.
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == ch) {
                return i;
            }
        }
        // Any character outside chars fails instead of yielding a value.
        throw new DecodingException("Unrecognized character: " + ch);
    }
}
