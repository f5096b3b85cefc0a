package ndrive;

/** A service graph's host listeners, each with its priority. (ListenerSet is the media player's.) */
public final class HostListenerSet {
    public final FixedSet listeners;

    public HostListenerSet(FixedSet listeners) {
        this.listeners = listeners;
    }
}
