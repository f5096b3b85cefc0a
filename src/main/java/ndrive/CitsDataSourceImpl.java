package ndrive;

/**
 * The C-ITS events in force (a list, as it changes) and the store of recorded trail events.
 */
public final class CitsDataSourceImpl implements CitsDataSource {
    public final StateSubject events;
    public final Object store;

    public CitsDataSourceImpl(StateSubject events, Object store) {
        this.events = events;
        this.store = store;
    }
}
