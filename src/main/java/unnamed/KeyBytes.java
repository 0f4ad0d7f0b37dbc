package unnamed;

import com.google.crypto.tink.subtle.Random;

/** The secret bytes of a key. */
public final class KeyBytes extends ImmutableBytes {
    public KeyBytes(byte[] bytes) {
        super(bytes);
    }

    public static KeyBytes random(int size) {
        // Fresh random bytes of the given length; the constructor copies them again.
        return new KeyBytes(Random.randBytes(size));
    }
}
