package ndrive;

public class CodedException extends ExceptionWithCode {

    /**
     * Passes the integer error code and cause on to ExceptionWithCode.
     */
    public CodedException(int errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    /** AppException3's forms: a code with its message, a message with its cause (code 0). */
    public CodedException(int errorCode, String message) {
        super(message, errorCode);
    }

    public CodedException(String message, Throwable cause) {
        super(message, cause);
    }
}
