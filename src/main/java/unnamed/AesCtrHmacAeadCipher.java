/*
 * Builds an AEAD cipher with no output prefix from an AES-CTR-HMAC key by splitting the key's
 * bytes into an AES key and an HMAC key.
 */
package unnamed;

import com.google.crypto.tink.subtle.EncryptThenAuthenticate;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AesCtrHmacAeadCipher {
    /** AES-CTR, then an HMAC over the ciphertext; the arithmetic is Tink's. */
    public static AeadPrimitive create(AesCtrHmacAeadSecretKey key) throws GeneralSecurityException {
        int aesKeySize = key.parameters.aesKeySize;
        byte[] bytes = key.keyBytes.toByteArray();
        // With aesKeySize 16 and 48 key bytes, bytes 0–15 go to AES and 16–47 to HMAC; 16 is the
        // IV size.
        return new AeadPrimitive(EncryptThenAuthenticate.newAesCtrHmac(Arrays.copyOf(bytes, aesKeySize), 16,
                "HMAC" + key.parameters.hashType, Arrays.copyOfRange(bytes, aesKeySize, bytes.length),
                key.parameters.tagSize), new byte[0]);
    }
}
