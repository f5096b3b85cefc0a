package ndrive;

/** A screen's actions: each one dispatched goes to its observers (a new one gets the latest). */
public final class ActionRelay {
    public final StateSubject actions = StateSubject.create();

    public final void dispatch(Object action) {
        this.actions.onNext(action);
    }
}
