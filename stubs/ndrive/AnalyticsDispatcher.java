// Stand-in for the media player library's player as its metrics helper sees it: it takes a
// media-metrics listener.
package ndrive;

public interface AnalyticsDispatcher {
    void addListener(PlaybackSessionListener listener);
}
