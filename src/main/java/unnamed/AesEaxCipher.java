package unnamed;

import com.google.crypto.tink.subtle.AesEaxJce;
import java.security.GeneralSecurityException;

public final class AesEaxCipher {
    /** AES-EAX with the key's IV size; the arithmetic is Tink's. */
    public static AeadPrimitive create(AesEaxSecretKey key) throws GeneralSecurityException {
        // The cipher gets no prefix here. AeadWrapper gives it the key's.
        return new AeadPrimitive(new AesEaxJce(key.keyBytes.toByteArray(), key.parameters.ivSize), new byte[0]);
    }
}
