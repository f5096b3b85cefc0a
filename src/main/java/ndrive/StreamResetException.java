package ndrive;

import java.io.IOException;

/** An HTTP/2 stream was reset by its peer, with the given error code. */
public final class StreamResetException extends IOException {
    public StreamResetException(int errorCode) {
        super("stream was reset: " + errorCode);
    }
}
