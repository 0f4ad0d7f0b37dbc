/*
 * Builds a Tink ChaCha20-Poly1305 cipher with an empty prefix from a ChaCha20Poly1305SecretKey's
 * bytes; KeyMaterial of any other class fails the cast.
 */
package unnamed;

import com.google.crypto.tink.subtle.ChaCha20Poly1305;
import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305CipherFactory implements KeyFunction<KeyMaterial, AeadPrimitive> {
    @Override
    public final AeadPrimitive apply(KeyMaterial key) throws GeneralSecurityException {
        byte[] bytes = ((ChaCha20Poly1305SecretKey) key).keyBytes.toByteArray();
        return new AeadPrimitive(new ChaCha20Poly1305(bytes), new byte[0]);
    }
}
