package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.internal.XAesGcm;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;

/** Makes an X-AES-GCM key's cipher; the arithmetic is Tink's. */
public final class XAesGcmCipherFactory implements KeyFunction<KeyMaterial, AeadPrimitive> {
    @Override
    public final AeadPrimitive apply(KeyMaterial key) throws GeneralSecurityException {
        // Any other key type fails here with ClassCastException.
        XAesGcmSecretKey xKey = (XAesGcmSecretKey) key;
        // Tink's cipher takes only its own key object; AeadWrapper adds the prefix, so that key has none.
        XAesGcmParameters params = XAesGcmParameters.create(XAesGcmParameters.Variant.NO_PREFIX, xKey.parameters.saltSize);
        // The key bytes are copied into Tink's SecretBytes.
        SecretBytes bytes = SecretBytes.copyFrom(xKey.keyBytes.toByteArray(), InsecureSecretKeyAccess.get());
        // The id is null because a NO_PREFIX key must have no id requirement.
        return new AeadPrimitive(XAesGcm.create(XAesGcmKey.create(params, bytes, null)), new byte[0]);
    }
}
