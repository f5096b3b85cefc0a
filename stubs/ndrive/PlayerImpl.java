// Stand-in for the media player library's player: analytics is where its audio events are sent.
package ndrive;

public final class PlayerImpl {
    public final AnalyticsDispatcher analytics;

    public PlayerImpl(AnalyticsDispatcher analytics) {
        this.analytics = analytics;
    }
}
