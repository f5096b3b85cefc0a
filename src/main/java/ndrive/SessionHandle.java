package ndrive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * A job's states (kotlinx-coroutines' JobSupport, which the served kotlinx keeps internal), plainly:
 * new or active, then cancelling with a cause, then completed once with a value or a
 * CompletedWithFailure. Its handlers run once, on cancelling or on completion; its parent's
 * cancellation cancels it, and its own cancels its children. It does not wait for its children.
 */
public abstract class SessionHandle implements CoroutineJob2 {
    private static final Object INCOMPLETE = new NamedSymbol("INCOMPLETE", 5);

    private final List<Object[]> handlers = new ArrayList<>();
    private boolean started;
    private Throwable cancelCause;
    private Object finalState = INCOMPLETE;
    private CoroutineJob2 parent;

    public SessionHandle(boolean active) {
        this.started = active;
    }

    /** Called once the job completed, with its final state, before its handlers run. */
    public void onCompletionInternal(Object state) {
    }

    /** What follows a resume that completed the job. */
    public void afterResume(Object state) {
    }

    /** A completion handler threw: the failure, wrapped. */
    public abstract void handleException(ExceptionWithCode e);

    /** The scope's context the job runs in. */
    public abstract CoroutineContext getCallerContext();

    /** The message of the cancellation made when none is given. */
    public String describeCancellation() {
        return "Job was cancelled";
    }

    /** The parent's cancellation cancels this job. */
    public final void attachParent(CoroutineJob2 parent) {
        if (parent == null) {
            return;
        }
        this.parent = parent;
        parent.start();
        parent.invokeOnCompletion(true, true, cause -> {
            if (cause != null) {
                cancelInternal((Throwable) cause);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Completes the job with proposed (a value or a CompletedWithFailure); a cancelled job
     * completes with its cancellation unless proposed is a failure, and a cancellation counts as
     * handled. Returns the final state.
     */
    public final Object completeOnce(Object proposed) {
        Object state;
        List<Object[]> toRun;
        synchronized (this) {
            if (finalState != INCOMPLETE) {
                throw new IllegalStateException("Job " + this + " is already complete, but is being completed with " + proposed);
            }
            state = cancelCause != null && !(proposed instanceof CompletedWithFailure) ? new CompletedWithFailure(cancelCause, false) : proposed;
            if (cancelCause == null && state instanceof CompletedWithFailure) {
                cancelCause = ((CompletedWithFailure) state).cause;
            }
            finalState = state;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        Throwable cause = state instanceof CompletedWithFailure ? ((CompletedWithFailure) state).cause : null;
        if (cause instanceof CancellationException) {
            CompletedWithFailure.HANDLED.set((CompletedWithFailure) state, 1);
        }
        onCompletionInternal(state);
        for (Object[] handler : toRun) {
            run((Invoker) handler[1], cause);
        }
        return state;
    }

    /** Called by cancel; cancels the job with cause. */
    public void onCancelled(CancellationException cause) {
        cancelInternal(cause);
    }

    /** Moves an active job to cancelling with cause and runs its cancelling handlers. */
    public final void cancelInternal(Throwable cause) {
        List<Object[]> toRun = new ArrayList<>();
        synchronized (this) {
            if (cancelCause != null || finalState != INCOMPLETE) {
                return;
            }
            cancelCause = cause;
            for (int i = handlers.size() - 1; i >= 0; i--) {
                if ((Boolean) handlers.get(i)[0]) {
                    toRun.add(0, handlers.remove(i));
                }
            }
        }
        for (Object[] handler : toRun) {
            run((Invoker) handler[1], cause);
        }
    }

    private void run(Invoker handler, Throwable cause) {
        try {
            handler.invoke(cause);
        } catch (Throwable t) {
            handleException(new ExceptionWithCode("Exception in completion handler " + handler + " for " + this, t));
        }
    }

    @Override
    public void cancel(CancellationException cause) {
        onCancelled(cause != null ? cause : new JobCancelledException(describeCancellation(), null, this));
    }

    @Override
    public synchronized boolean isActive() {
        return started && cancelCause == null && finalState == INCOMPLETE;
    }

    @Override
    public synchronized boolean isCompleted() {
        return finalState != INCOMPLETE;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelCause != null;
    }

    @Override
    public CoroutineJob2 getParent() {
        return parent;
    }

    @Override
    public synchronized CancellationException getCancellationException() {
        if (cancelCause instanceof CancellationException) {
            return (CancellationException) cancelCause;
        }
        if (cancelCause != null) {
            return new JobCancelledException(describeCancellation(), cancelCause, this);
        }
        if (finalState != INCOMPLETE) {
            return new JobCancelledException("Job has completed normally", null, this);
        }
        throw new IllegalStateException("Job is still new or active: " + this);
    }

    @Override
    public kotlinx.coroutines.DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Invoker handler) {
        if (handler instanceof JobHandlerNode) {
            ((JobHandlerNode) handler).job = this;
        }
        Throwable cause;
        synchronized (this) {
            if (finalState == INCOMPLETE && (!onCancelling || cancelCause == null)) {
                Object[] entry = {onCancelling, handler};
                handlers.add(entry);
                return () -> {
                    synchronized (this) {
                        handlers.remove(entry);
                    }
                };
            }
            cause = cancelCause;
        }
        if (invokeImmediately) {
            handler.invoke(cause);
        }
        return kotlinx.coroutines.NonDisposableHandle.INSTANCE;
    }

    @Override
    public Object join(Continuation continuation) {
        synchronized (this) {
            if (finalState == INCOMPLETE) {
                handlers.add(new Object[] {false, (Invoker) cause -> {
                    continuation.resumeWith(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }});
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public synchronized boolean start() {
        if (started) {
            return false;
        }
        started = true;
        return true;
    }

    /** The child is cancelled with this job; a child's failure other than a cancellation cancels this job. */
    @Override
    public kotlinx.coroutines.ChildHandle attachChild(kotlinx.coroutines.ChildJob child) {
        kotlinx.coroutines.DisposableHandle handle = invokeOnCompletion(true, true, cause -> {
            if (cause != null) {
                child.cancel(getCancellationException());
            }
            return Unit.INSTANCE;
        });
        return new kotlinx.coroutines.ChildHandle() {
            @Override
            public kotlinx.coroutines.Job getParent() {
                return null;
            }

            @Override
            public boolean childCancelled(Throwable cause) {
                if (!(cause instanceof CancellationException)) {
                    cancelInternal(cause);
                }
                return true;
            }

            @Override
            public void dispose() {
                handle.dispose();
            }
        };
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return ContextKeys.JOB;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
