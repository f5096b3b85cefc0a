package ndrive;

/** The core listeners a service graph's navigation core is made with. */
public final class ListenerGroup {
    public final FixedSet listeners;

    public ListenerGroup(FixedSet listeners) {
        this.listeners = listeners;
    }
}
