/*
 * Wraps a throwable as an IOException with the message "Unexpected <simple class name>:
 * <message>", keeping it as the cause.
 */
package ndrive;

import java.io.IOException;

public final class UnexpectedIOException extends IOException {

    public UnexpectedIOException(Throwable th) {
        super(new StringBuilder(FragmentTransactions.addLength(th.getClass().getSimpleName().length() + 13, th.getMessage())).append("Unexpected ").append(th.getClass().getSimpleName()).append(": ").append(th.getMessage()).toString(), th);
    }
}
