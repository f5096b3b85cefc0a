package ndrive;

public final class WrappedException extends Exception {
    public WrappedException() {
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
