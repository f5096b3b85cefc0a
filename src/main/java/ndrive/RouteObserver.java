package ndrive;

/**
 * The monitor's route observer: its engine object and the route states it reports, with the
 * sound player the route instructions are spoken through.
 */
public final class RouteObserver {
    public final PathNode observer;
    public final RouteSoundPlayer soundPlayer;
    public final StateSubject states = StateSubject.create();

    public RouteObserver(PathNode observer, RouteSoundPlayer soundPlayer) {
        this.observer = observer;
        this.soundPlayer = soundPlayer;
    }

    /** The boot's scan of the observer's updates: the state so far with the update's changes applied. */
    public final RouteObserverState processDeltas(RouteObserverState state, RouteObserverStateDeltas deltas) {
        return state.apply(deltas);
    }

    /** Each update is published as the latest route state. */
    public final void onRouteState(Object state) {
        this.states.onNext(state);
    }
}
