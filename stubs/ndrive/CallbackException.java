// Stand-in for the image-loading library's wrapper of an exception thrown by a callback.
package ndrive;

public class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
