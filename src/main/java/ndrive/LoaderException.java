package ndrive;

/** Loading the ads logging module or its binder failed; the cause says why. */
public final class LoaderException extends Exception {
    public LoaderException(Throwable cause) {
        super(cause);
    }
}
