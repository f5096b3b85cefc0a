package ndrive;

/**
 * Wraps an error that reached a subscriber without an error callback.
 */
public final class UnhandledErrorException extends RuntimeException {
    public UnhandledErrorException(Throwable error) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", error);
    }
}
