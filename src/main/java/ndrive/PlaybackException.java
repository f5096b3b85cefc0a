package ndrive;

/**
 * A player failure: its type (2 for an unexpected one), cause and error code.
 */
public class PlaybackException extends Exception {
    public final int type;
    public final int errorCode;

    public PlaybackException(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
