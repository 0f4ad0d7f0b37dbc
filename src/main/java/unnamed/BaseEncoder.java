package unnamed;

import java.io.IOException;

/** Turns bytes into characters of an alphabet and back. */
public abstract class BaseEncoder {
    /**
     * Digit value i stands for alphabet.chars[i] when encoding and decoding.
     */
    public final Alphabet alphabet;

    public BaseEncoder(Alphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
    }

    public abstract void encode(StringBuilder target, byte[] bytes, int numBytes) throws IOException;

    /** Writes the decoded bytes into target and returns how many were written. */
    public abstract int decode(byte[] target, CharSequence chars) throws DecodingException;
}
