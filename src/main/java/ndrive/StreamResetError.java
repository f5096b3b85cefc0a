package ndrive;

import java.io.IOException;

/** A stream the peer reset, with the reset's error code (8: the stream was refused); Http2FramedSource throws it as StreamResetException. */
public class StreamResetError extends IOException {
    public final int errorCode;

    public StreamResetError(int errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
