package unnamed;

import java.security.GeneralSecurityException;

/**
 * Converts keys and parameters to and from their serialized forms; each method throws
 * GeneralSecurityException when conversion fails.
 */
public interface KeySerializer {
    SerializedParameters serializeKey(KeyParameters key) throws GeneralSecurityException;
    KeyParameters parseKeyData(SerializedParameters serializedKey) throws GeneralSecurityException;
    SerializedMaterial serializeParameters(KeyMaterial parameters) throws GeneralSecurityException;
    KeyMaterial parseParameters(SerializedMaterial serializedParameters) throws GeneralSecurityException;
}
