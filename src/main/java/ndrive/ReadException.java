package ndrive;

import java.io.IOException;

/**
 * Reading from a data source failed.
 */
public final class ReadException extends IOException {
    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
