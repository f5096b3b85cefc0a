package ndrive;

/** A load that failed, with its message; toResult hands it to a load callback. */
public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }

    public final Exception toResult() {
        return new Exception(this.message);
    }
}
