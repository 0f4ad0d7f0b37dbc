package unnamed;

/** A failure that carries an error code such as "ERROR_INTERNAL_SUCCESS_SIGN_OUT". */
public final class CodedException extends Exception {

    /**
     * Kept apart from the message, so callers can branch on the code.
     */
    public final String errorCode;

    public CodedException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
