package ndrive;

/**
 * The C-ITS events in force (a list, as it changes) and the store of recorded trail events; also the
 * traffic lights in force, the warning updates and the status updates, which CitsEventProcessor
 * merges with the events (each a stream its builder feeds).
 */
public final class CitsDataSourceImpl implements CitsDataSource {
    public final StateSubject events;
    public final Object store;
    public final StateSubject trafficLights = StateSubject.create();
    public final StateSubject warningUpdates = StateSubject.create();
    public final StateSubject statusUpdates = StateSubject.create();

    public CitsDataSourceImpl(StateSubject events, Object store) {
        this.events = events;
        this.store = store;
    }
}
