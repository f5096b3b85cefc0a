package ndrive;

import java.io.IOException;

/**
 * Thrown when bytes do not hold a valid message.
 */
public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
