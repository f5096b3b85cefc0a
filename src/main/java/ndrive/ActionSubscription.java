package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/** Runs its action once, on the first dispose; later disposes do nothing. */
public final class ActionSubscription extends AtomicReference<Action> implements Disposable {
    public ActionSubscription(Action action) {
        super(action);
    }

    @Override
    public final void dispose() {
        Action action = getAndSet(null);
        if (action != null) {
            action.run();
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
