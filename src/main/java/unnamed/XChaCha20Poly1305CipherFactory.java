/*
 * Builds an AEAD primitive for an XChaCha20-Poly1305 key by giving its raw bytes to Tink's
 * XChaCha20Poly1305 cipher, with an empty output prefix. Any other key type fails the cast.
 */
package unnamed;

import com.google.crypto.tink.subtle.XChaCha20Poly1305;
import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305CipherFactory implements KeyFunction<KeyMaterial, AeadPrimitive> {
    @Override
    public final AeadPrimitive apply(KeyMaterial key) throws GeneralSecurityException {
        byte[] bytes = ((XChaCha20Poly1305SecretKey) key).keyBytes.toByteArray();
        return new AeadPrimitive(new XChaCha20Poly1305(bytes), new byte[0]);
    }
}
