package ndrive;

/**
 * The C-ITS events in force (a list, as it changes) and the store of recorded trail events; also the
 * traffic lights in force, the warning updates (the matrix sign) and the status updates (the static
 * road signs), which CitsEventProcessor merges with the events. All but the store are the C-ITS
 * store's states (ActiveEventsStore).
 */
public final class CitsDataSourceImpl implements CitsDataSource {
    public final StateSubject events;
    public final Object store;
    public final StateSubject trafficLights;
    public final StateSubject warningUpdates;
    public final StateSubject statusUpdates;

    public CitsDataSourceImpl(StateSubject events, StateSubject trafficLights, StateSubject warningUpdates,
            StateSubject statusUpdates, Object store) {
        this.events = events;
        this.trafficLights = trafficLights;
        this.warningUpdates = warningUpdates;
        this.statusUpdates = statusUpdates;
        this.store = store;
    }
}
