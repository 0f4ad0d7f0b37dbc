/*
 * Converts keys and key parameters to and from serialized forms, one method per direction for
 * each; every method may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeySerializer {
    SerializedMaterial serializeKey(KeyMaterial key) throws GeneralSecurityException;
    KeyMaterial parseKeyData(SerializedMaterial serializedKey) throws GeneralSecurityException;
    SerializedParameters serializeParameters(KeyParameters parameters) throws GeneralSecurityException;
    KeyParameters parseParameters(SerializedParameters serializedParameters) throws GeneralSecurityException;
}
