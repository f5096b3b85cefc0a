package ndrive;

/**
 * Listeners a service graph's navigation core is made with: its core listeners, or its host
 * listeners with their priorities.
 */
public final class ListenerGroup {
    public final FixedSet listeners;

    public ListenerGroup(FixedSet listeners) {
        this.listeners = listeners;
    }
}
