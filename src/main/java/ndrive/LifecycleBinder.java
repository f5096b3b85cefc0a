package ndrive;

import com.sysator.ui.main_activity.MainActivity;

/**
 * Ties a stream to the main activity's lifecycle. Kind 0 ends it when the activity is destroyed;
 * kind 1 when the activity leaves the state it was in at binding (started: at stop, resumed: at
 * pause, else at destroy).
 */
public final class LifecycleBinder {
    public final MainActivity activity;
    public final int kind;

    public LifecycleBinder(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final Observable3 bind(ObservableCore source) {
        TaskStateMachine lifecycle = activity.lifecycleObserver.value;
        LifecycleEvent end = LifecycleEvent.DESTROY;
        if (kind == 1 && lifecycle.hasValue()) {
            LifecycleEvent now = (LifecycleEvent) lifecycle.getValue();
            if (now == LifecycleEvent.START) {
                end = LifecycleEvent.STOP;
            } else if (now == LifecycleEvent.RESUME) {
                end = LifecycleEvent.PAUSE;
            }
        }
        final LifecycleEvent until = end;
        return Observable3.wrap(source).takeUntil(lifecycle.filter(event -> event == until));
    }
}
