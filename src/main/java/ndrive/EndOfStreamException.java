package ndrive;

import java.io.IOException;

/** Thrown by an ImageHeaderReader that reaches the end of its stream before reading anything. */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
