/*
 * Builds a Tink AES-GCM cipher with an empty prefix from an AesGcmSecretKey's bytes; KeyMaterial
 * of any other class fails the cast.
 */
package unnamed;

import com.google.crypto.tink.subtle.AesGcmJce;
import java.security.GeneralSecurityException;

public final class AesGcmCipherFactory implements KeyFunction<KeyMaterial, AeadPrimitive> {
    @Override
    public final AeadPrimitive apply(KeyMaterial key) throws GeneralSecurityException {
        byte[] bytes = ((AesGcmSecretKey) key).keyBytes.toByteArray();
        return new AeadPrimitive(new AesGcmJce(bytes), new byte[0]);
    }
}
