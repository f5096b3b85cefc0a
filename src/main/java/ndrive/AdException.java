package ndrive;

/** An ad adapter's failure, with the error code it reported. */
public final class AdException extends Exception {
    public final ErrorInfo errorInfo;

    public AdException(String message, int code) {
        super(message);
        this.errorInfo = new ErrorInfo(code);
    }

    public static final class ErrorInfo {
        public final int code;

        public ErrorInfo(int code) {
            this.code = code;
        }
    }
}
