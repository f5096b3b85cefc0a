// Stand-in for the media player library's playback info (the app's copy, not served here): the
// timeline, the playing period and its positions, copied with a new position.
package ndrive;

public final class PlaybackInfo {
    public final Timeline timeline;
    public final Object periodId;
    public final long startPositionUs;
    public final long contentPositionUs;
    public final long totalBufferedDurationUs;

    public PlaybackInfo(Timeline timeline, Object periodId, long startPositionUs, long contentPositionUs, long totalBufferedDurationUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
    }

    public PlaybackInfo copyWithNewPosition(Object periodId, long positionUs, long contentPositionUs, long totalBufferedDurationUs) {
        return new PlaybackInfo(timeline, periodId, positionUs, contentPositionUs, totalBufferedDurationUs);
    }
}
