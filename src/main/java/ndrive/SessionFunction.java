package ndrive;

/**
 * Kind 0: the stored search settings a browse read (ProviderCoordinator.fetchPlaces), as the one
 * settings answer its session's source filter narrows.
 */
public final class SessionFunction implements Reducer {
    public final SearchSession session;
    public final int kind;

    public SessionFunction(SearchSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object settings) {
        return new SingleTask(Observable2.just(settings));
    }
}
