package ndrive;

/** A listener with the priority it is called at (ServiceGraph's core and host listeners). */
public final class PrioritizedEntry {
    public final Object listener;
    public final Priority priority;

    public PrioritizedEntry(Object listener, Priority priority) {
        this.listener = listener;
        this.priority = priority;
    }
}
