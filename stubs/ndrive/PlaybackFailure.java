// Stand-in for the media player library's player-side playback exception a PlaybackState carries.
package ndrive;

public class PlaybackFailure extends PlaybackException {
    public PlaybackFailure(int type, Throwable cause, int errorCode) {
        super(type, cause, errorCode);
    }
}
