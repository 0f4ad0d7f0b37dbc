package unnamed;

import java.security.GeneralSecurityException;

/** Makes a value; may fail with GeneralSecurityException. */
public interface ValueFactory {
    /**
     * The failure is checked, so every caller must catch or declare it.
     */
    Object create() throws GeneralSecurityException;
}
