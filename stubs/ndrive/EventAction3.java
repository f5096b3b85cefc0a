// Stand-in for one of the media player library's analytics event lambdas (the app's copy in ndrive), picked by kind
// (EventDispatcher2's audio events): an EventAction of that kind, whose delivery does nothing.
package ndrive;

public final class EventAction3 extends EventAction {
    public EventAction3(int kind) {
        super(kind);
    }
}
