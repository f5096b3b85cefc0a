package ndrive;

import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Base of the small holders the code builds in two forms: over a set of listeners, or over one
 * target with a kind number (the fragment a start task belongs to, the view an event is about, the
 * track output a reader writes to). Kind 9 (layout listener holders) keeps its view only weakly, so
 * the holder never keeps the view alive; the other kinds hold the target as it is, and read it as
 * view or output.
 */
@SuppressWarnings("rawtypes")
public abstract class AsyncTaskBase {
    public final Set listeners;
    public final Object target;
    public final Object view;
    public final Object output;
    public final int kind;
    /** The task a subclass starts (set by the subclass). */
    public Object task;

    protected AsyncTaskBase(Set listeners) {
        this.listeners = listeners;
        this.target = this.view = this.output = null;
        this.kind = -1;
    }

    protected AsyncTaskBase(Object target, int kind) {
        this.listeners = null;
        this.kind = kind;
        this.target = kind == 9 ? new WeakReference(target) : target;
        this.view = this.output = kind == 9 ? null : target;
    }

    /**
     * Hands each listener of the set to action: on its executor where the set pairs the listener
     * with one (ValueExecutorPair), else at once.
     */
    public final void dispatch(Acceptor action) {
        for (Object listener : this.listeners) {
            if (listener instanceof ValueExecutorPair) {
                ValueExecutorPair pair = (ValueExecutorPair) listener;
                pair.executor.execute(() -> action.accept(pair.value));
            } else {
                action.accept(listener);
            }
        }
    }

    /** dispatch under the names the ads SDK's listener sets call it. */
    public final void notifyListeners(Acceptor action) {
        dispatch(action);
    }

    public final void dispatchEvent(Acceptor action) {
        dispatch(action);
    }

    public final void setState(Acceptor action) {
        dispatch(action);
    }

    /** Runs the held task. */
    public void runTask() {
        ((Runnable) this.task).run();
    }
}
