/*
 * Wraps a Tink Aead so that encrypt puts a fixed prefix before each ciphertext, and decrypt checks
 * and strips that prefix before handing the rest to the cipher.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.Bytes;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/** A key's AEAD cipher: Tink's arithmetic, with the key's output prefix before each ciphertext. */
public final class AeadPrimitive {
    public final Aead cipher;
    public final byte[] prefix;

    public AeadPrimitive(Aead cipher, byte[] prefix) {
        this.cipher = cipher;
        this.prefix = prefix;
    }

    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return Bytes.concat(prefix, cipher.encrypt(plaintext, associatedData));
    }

    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // A ciphertext shorter than the prefix, or one starting with other bytes, fails here; with
        // an empty prefix every ciphertext passes and nothing is stripped.
        if (ciphertext.length < prefix.length || !Arrays.equals(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
            throw new GeneralSecurityException("wrong output prefix");
        }
        return cipher.decrypt(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length), associatedData);
    }
}
