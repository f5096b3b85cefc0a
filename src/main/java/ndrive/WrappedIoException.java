/*
 * IOException that wraps any throwable, keeping it as the cause and putting its simple class name
 * and message into its own message.
 */
package ndrive;

import java.io.IOException;

/**
 * 包装异常的IOException
 */
public final class WrappedIoException extends IOException {
    /**
     * An IllegalStateException with the message bad gives the message Unexpected
     * IllegalStateException: bad.
     */
    public WrappedIoException(Throwable exception) {
        super("Unexpected " + exception.getClass().getSimpleName() + ": " + exception.getMessage(), exception);
    }
}
