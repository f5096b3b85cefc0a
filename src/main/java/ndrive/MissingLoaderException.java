package ndrive;

/** No model loader is registered for a model and data class. */
public final class MissingLoaderException extends RuntimeException {
    public MissingLoaderException(String message) {
        super(message);
    }
}
