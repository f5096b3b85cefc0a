// Stand-in for one of the media player library's analytics event lambdas (the app's copy in ndrive), picked by kind. The app's
// analytics listener (SyncListener) has no callback for these events, so delivering one does nothing.
package ndrive;

public final class PlaybackListenerEvent implements ListenerInvocation {
    public final int kind;

    public PlaybackListenerEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
    }
}
