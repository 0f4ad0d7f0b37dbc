/*
 * Builds a Tink AES-GCM-SIV cipher with an empty prefix from an AesGcmSivSecretKey's bytes;
 * KeyMaterial of any other class fails the cast.
 */
package unnamed;

import com.google.crypto.tink.aead.subtle.AesGcmSiv;
import java.security.GeneralSecurityException;

public final class AesGcmSivCipherFactory implements KeyFunction<KeyMaterial, AeadPrimitive> {
    @Override
    public final AeadPrimitive apply(KeyMaterial key) throws GeneralSecurityException {
        byte[] bytes = ((AesGcmSivSecretKey) key).keyBytes.toByteArray();
        return new AeadPrimitive(new AesGcmSiv(bytes), new byte[0]);
    }
}
