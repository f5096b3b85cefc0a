package ndrive;

/**
 * The error a subject ended with, as it stores it.
 */
public final class ErrorNotification {
    public final Throwable throwable;

    public ErrorNotification(Throwable throwable) {
        this.throwable = throwable;
    }
}
