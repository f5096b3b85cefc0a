// Stand-in for one of the media player library's analytics event lambdas (the app's copy in ndrive), picked by kind
// (EventDispatcher2's audio events). The app's analytics listener (SyncListener) has no callback for these events, so
// delivering one does nothing.
package ndrive;

public final class EventAction3 implements ListenerInvocation {
    public final int kind;

    public EventAction3(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
    }
}
