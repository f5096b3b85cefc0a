/*
 * An IOException that carries an integer error code besides the usual message and cause; the
 * no-argument constructor sets 2008, and the others take the code from the caller.
 */
package ndrive;

import java.io.IOException;

public class ErrorCodeException extends IOException {

    public final int errorCode;

    public ErrorCodeException() {
        this.errorCode = 2008;
    }

    public ErrorCodeException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
