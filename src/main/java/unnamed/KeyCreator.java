package unnamed;

import java.security.GeneralSecurityException;

/** Creates a fresh random key with the given parameters and id. */
public interface KeyCreator {
    /**
     * A null idRequirement asks for a key whose output carries no id prefix.
     */
    CipherKey createKey(KeyParameters parameters, Integer idRequirement) throws GeneralSecurityException;
}
