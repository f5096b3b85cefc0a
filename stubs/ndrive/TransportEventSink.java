// Stand-in for the Google data transport runtime's event sink: where an event is stored (its
// event store) and the scheduler of the stored events' upload.
package ndrive;

public final class TransportEventSink {
    public final Object eventStore;
    public final TransportScheduler scheduler = new TransportScheduler();

    public TransportEventSink(Object eventStore) {
        this.eventStore = eventStore;
    }
}
