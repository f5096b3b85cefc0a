// Stand-in for the media player library's playback info update handed to the player's listeners.
package ndrive;

/**
 * Only holds the values; the library's update is a Runnable that notifies the listeners when run,
 * and this stub notifies none.
 */
public final class PlaybackInfoUpdate {
    public final PlaybackInfo playbackInfo;
    public final PlaybackInfo previousPlaybackInfo;
    public final Object listeners;
    public final Object trackSelector;
    public final boolean positionDiscontinuity;
    public final int positionDiscontinuityReason;
    public final int timelineChangeReason;
    public final boolean seekProcessed;
    public final boolean playWhenReady;

    public PlaybackInfoUpdate(PlaybackInfo playbackInfo, PlaybackInfo previousPlaybackInfo, Object listeners, Object trackSelector,
            boolean positionDiscontinuity, int positionDiscontinuityReason, int timelineChangeReason, boolean seekProcessed, boolean playWhenReady) {
        this.playbackInfo = playbackInfo;
        this.previousPlaybackInfo = previousPlaybackInfo;
        this.listeners = listeners;
        this.trackSelector = trackSelector;
        this.positionDiscontinuity = positionDiscontinuity;
        this.positionDiscontinuityReason = positionDiscontinuityReason;
        this.timelineChangeReason = timelineChangeReason;
        this.seekProcessed = seekProcessed;
        this.playWhenReady = playWhenReady;
    }
}
