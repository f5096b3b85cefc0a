package ndrive;

/**
 * A screen action carrying an event of the engine's result stream. Made with a kind, it is one of
 * the media player's analytics event lambdas (EventDispatcher2's audio events): the app's analytics
 * listener has no callback for them, so delivering one does nothing (EventAction2, EventAction3
 * and OverlayLauncher are such events too, as are AnalyticsCollector's State-, Player-, Media- and
 * PlaybackListenerEvent).
 */
public class EventAction implements ListenerInvocation {
    public final Event event;
    public final int kind;

    public EventAction(Event event) {
        this.event = event;
        this.kind = -1;
    }

    public EventAction(int kind) {
        this.event = null;
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
    }
}
