package ndrive;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Runs the action when called and gives Unit, so a deferred stream of it emits once it has run (kind only tells the call sites apart). */
public final class ActionCallable implements Callable {
    public final Action action;
    public final int kind;

    public ActionCallable(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        this.action.run();
        return Unit.INSTANCE;
    }
}
