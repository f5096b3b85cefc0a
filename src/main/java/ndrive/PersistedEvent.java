package ndrive;

/**
 * An event kept in the event store: its row id, the transport context it is sent through, and the
 * event itself.
 */
public final class PersistedEvent {
    public final long id;
    public final TransportContext context;
    public final StoredEvent event;

    public PersistedEvent(long id, TransportContext context, StoredEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
