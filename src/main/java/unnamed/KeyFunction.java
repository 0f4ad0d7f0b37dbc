package unnamed;

import java.security.GeneralSecurityException;

/** One step of a key type in the registry: makes a key's primitive, or serializes or parses a key or parameters. */
public interface KeyFunction<T, R> {
    /**
     * May throw GeneralSecurityException when the input is of the wrong form.
     */
    R apply(T input) throws GeneralSecurityException;
}
