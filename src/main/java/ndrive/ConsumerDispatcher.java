/*
 * Invokes one of three callbacks on each listener it is given, chosen by the action code fixed at
 * construction, reading its values from the captured playback state.
 */
package ndrive;

/**
 * {@link ListenerInvocation} for dispatching different playback state changes to the listeners.
 */
public final class ConsumerDispatcher implements ListenerInvocation {

    public final int action;
    public final PlaybackState target;

    public ConsumerDispatcher(final PlaybackState target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void accept(final Object o) {
        final PlaybackState target = this.target;
        final int action = this.action;
        // The listener must be an AnalyticsCollector or this cast throws ClassCastException.
        final AnalyticsCollector t = (AnalyticsCollector) o;


        // Action 0 reports that playback started, and 1 passes the state's playbackStateCode to
        // notifyTimelineChanged. Every other code, negative ones included, reports a failure.
        switch (action) {
            case 0: {
                int flags = PlayerImpl.FLAGS;
                Object data = target.trackInfo.data;
                t.notifyPlaybackStarted();
                break;
            }
            case 1: {
                int flags = PlayerImpl.FLAGS;
                t.notifyTimelineChanged(target.playbackStateCode);
                break;
            }
            default: {
                int flags = PlayerImpl.FLAGS;
                int reason = target.suppressionReason;
                t.notifyPlaybackFailed();
                break;
            }
        }
    }

}
