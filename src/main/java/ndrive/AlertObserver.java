package ndrive;

/**
 * The monitor's alert observer: its engine object, the live subscription to its updates (null
 * until started) and the alert states it reports.
 */
public final class AlertObserver {
    public final PathNode observer;
    public final StateSubject updates = StateSubject.create();
    public Disposable subscription;

    public AlertObserver(PathNode observer) {
        this.observer = observer;
    }

    public final void onObserverUpdate(Object state) {
        this.updates.onNext(state);
    }
}
