package ndrive;

/**
 * A runtime failure with a kind code: 0 text that could not be parsed (ConfigParser), 14 a case no
 * branch handles, or the HTTP status of a failed response.
 */
public class ExceptionWithCode extends RuntimeException {
    public final int code;

    public ExceptionWithCode(String message, int code) {
        super(message);
        this.code = code;
    }

    public ExceptionWithCode(int code) {
        super("No branch for this case (" + code + ")");
        this.code = code;
    }

    public ExceptionWithCode(int code, Throwable cause) {
        super("Error " + code, cause);
        this.code = code;
    }

    public ExceptionWithCode(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }

    public ExceptionWithCode(HttpResponse response) {
        this("HTTP " + response.code, response.code);
    }
}
