/*
 * Invocation applied to an AnalyticsCollector. actionType 0 passes the playback state's error to
 * notifyPlayerError, 1 calls notifyEventsCleared, and any other value calls notifyTracksChanged.
 */
package ndrive;

public final class PlaybackStateEvent implements ListenerInvocation {
    public final int actionType;
    public final PlaybackState target;

    /**
     * Ignores i and always sets actionType to 2, which reaches notifyTracksChanged.
     */
    public PlaybackStateEvent(PlaybackState playbackState, int i) {
        this.actionType = 2;
        this.target = playbackState;
    }

    /**
     * Uses i as the action type; b serves only to tell this overload apart.
     */
    public PlaybackStateEvent(PlaybackState playbackState, int i, byte b) {
        this.actionType = i;
        this.target = playbackState;
    }

    @Override // ndrive.ListenerInvocation
    public final void accept(Object t) {
        PlaybackState playbackState = this.target;
        int i = this.actionType;
        AnalyticsCollector analyticsCollector = (AnalyticsCollector) t;
        switch (i) {
            case 0:
                analyticsCollector.notifyPlayerError(playbackState.error);
                return;
            case 1:
                playbackState.getClass();
                analyticsCollector.notifyEventsCleared();
                return;
            default:
                playbackState.getClass();
                analyticsCollector.notifyTracksChanged();
                return;
        }
    }
}
