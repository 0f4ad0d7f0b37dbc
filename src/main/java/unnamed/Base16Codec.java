/*
 * Base-16 codec over a 16-symbol alphabet. The constructor fills a 512-entry table, and encode
 * uses it to turn each byte into two characters. decode pairs characters back through the
 * alphabet's own decode.
 */
package unnamed;

import java.io.IOException;

public final class Base16Codec extends BaseEncoder {
    /**
     * All 2^8 possible byte to 2 char mappings.
     */
    public final char[] encodeTable = new char[512];

    public Base16Codec(Alphabet alphabet) {
        super(alphabet, null);
        char[] encoding = alphabet.chars;
        Helpers.checkArgument(encoding.length == 16);
        // Index b holds the high-nibble symbol and b|0x100 the low-nibble symbol; for byte 0xA7
        // (167), these are alphabet symbols 10 and 7.
        for (int i = 0; i < 256; i++) {
            encodeTable[i] = encoding[i >>> 4];
            encodeTable[i | 0x100] = encoding[i & 0xF];
        }
    }

    @Override
    public final void encode(StringBuilder target, byte[] bytes, int numBytes) throws IOException {
        Helpers.checkPositionIndexes(0, numBytes, bytes.length);
        for (int i = 0; i < numBytes; i++) {
            // Masking with 0xFF maps a negative byte such as -1 to 255, keeping the table index
            // within 0 to 255.
            int b = bytes[i] & 0xFF;
            target.append(encodeTable[b]);
            target.append(encodeTable[b | 0x100]);
        }
    }

    @Override
    public final int decode(byte[] target, CharSequence chars) throws DecodingException {
        // Odd lengths are rejected because every byte takes exactly two characters; target must
        // have room for length/2 bytes.
        if (chars.length() % 2 == 1) {
            throw new DecodingException("Invalid input length " + chars.length());
        }
        int byteIdx = 0;
        for (int i = 0; i < chars.length(); i += 2) {
            int decoded =
                    alphabet.decode(chars.charAt(i)) << 4 | alphabet.decode(chars.charAt(i + 1));
            target[byteIdx++] = (byte) decoded;
        }
        return byteIdx;
    }
}
