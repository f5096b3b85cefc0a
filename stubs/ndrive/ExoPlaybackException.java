// Stand-in for the media player library's playback failure that names the media period it happened in (the app's copy in ndrive).
package ndrive;

public final class ExoPlaybackException extends PlaybackException {
    public final PeriodId mediaPeriodId;

    public ExoPlaybackException(int type, Throwable cause, int errorCode, PeriodId mediaPeriodId) {
        super(type, cause, errorCode);
        this.mediaPeriodId = mediaPeriodId;
    }
}
