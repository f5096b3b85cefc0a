// Stand-in for the media player library's player as its metrics helper sees it: it takes a
// media-metrics listener. As a player's `analytics` (EventDispatcher2) it is sent the player's
// events, each with the time of the playing period, as AnalyticsCollector's sendEvent is.
package ndrive;

public interface AnalyticsDispatcher {
    void addListener(PlaybackSessionListener listener);

    RangeKey getPlayingEventTime();

    void sendEvent(RangeKey eventTime, int eventType, ListenerInvocation event);
}
