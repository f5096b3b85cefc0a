package ndrive;

/**
 * Thrown when an ad click URL cannot be given its ad data.
 */
public final class AdDataException extends Exception {
    public AdDataException(String message) {
        super(message);
    }
}
