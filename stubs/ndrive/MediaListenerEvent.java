// Stand-in for one of the media player library's analytics event lambdas (the app's copy in ndrive), picked by kind
// (AnalyticsCollector's events): an EventAction of that kind, whose delivery does nothing.
package ndrive;

public final class MediaListenerEvent extends EventAction {
    public MediaListenerEvent(int kind) {
        super(kind);
    }
}
