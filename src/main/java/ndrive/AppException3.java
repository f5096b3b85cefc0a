/*
 * Exception that passes either a code with a message, or a message with a cause, straight to
 * CodedException.
 */
package ndrive;

public class AppException3 extends CodedException {

    public AppException3(final int errorCode, final String message) {
        super(errorCode, message);
    }

    public AppException3(final String paramString, final Throwable paramThrowable) {
        super(paramString, paramThrowable);
    }

}
