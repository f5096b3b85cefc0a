package ndrive;

import java.io.IOException;

/**
 * A data source failed to open or close its resource.
 */
public final class StreamSourceException extends IOException {
    public StreamSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
