package ndrive;

public final class CodedException extends ExceptionWithCode {

    /**
     * Passes the integer error code and cause on to ExceptionWithCode.
     */
    public CodedException(int errorCode, Throwable cause) {
        super(errorCode, cause);
    }
}
