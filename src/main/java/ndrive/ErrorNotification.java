package ndrive;

import java.io.Serializable;

/**
 * The error a subject ended with, as it stores it.
 */
public final class ErrorNotification implements Serializable {
    public final Throwable throwable;

    public ErrorNotification(Throwable throwable) {
        this.throwable = throwable;
    }
}
