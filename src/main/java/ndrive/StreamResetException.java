package ndrive;

/** An HTTP/2 stream was reset by its peer, with the given error code (a StreamResetError). */
public final class StreamResetException extends StreamResetError {
    public StreamResetException(int errorCode) {
        super(errorCode);
    }
}
