// Stand-in for the base exception of WrappedRuntimeException in the library it comes from (not served
// here): an unchecked exception with an optional cause.
package ndrive;

public class ChainedException extends RuntimeException {
    public ChainedException() {
    }

    public ChainedException(Throwable cause) {
        super(cause);
    }
}
