package ndrive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A coroutine run in the scope of its caller: it completes once, and its outcome resumes the
 * caller's continuation unless the starter takes the outcome itself (completeOnce). Handlers
 * registered with registerDisposal run once, when it completes.
 */
public abstract class CoroutineBase implements Continuation<Object>, CoroutineStackFrame {
    private static final Object ACTIVE = new NamedSymbol("ACTIVE", 5);

    public final Continuation continuation;
    public final CoroutineContext jobContext;
    private final AtomicReference<Object> state = new AtomicReference<>(ACTIVE);
    private final List<Runnable> disposals = new ArrayList<>();

    public CoroutineBase(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.jobContext = context;
    }

    @Override
    public CoroutineContext getContext() {
        return jobContext;
    }

    public String describe() {
        return getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return describe() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    /** Runs handler on completion, at once if already completed. */
    public void registerDisposal(Runnable handler) {
        synchronized (disposals) {
            if (state.get() == ACTIVE) {
                disposals.add(handler);
                return;
            }
        }
        handler.run();
    }

    /**
     * Completes with proposed (a value, or a FailedResult) unless already completed. Returns the
     * final state: proposed, or the state it had completed with before.
     */
    public Object completeOnce(Object proposed) {
        if (!state.compareAndSet(ACTIVE, proposed)) {
            return state.get();
        }
        List<Runnable> handlers;
        synchronized (disposals) {
            handlers = new ArrayList<>(disposals);
            disposals.clear();
        }
        for (Runnable handler : handlers) {
            handler.run();
        }
        return proposed;
    }

    /**
     * The body's result (a Result-boxed value) completes this coroutine, and the
     * caller's continuation resumes with it. A result after completion is dropped.
     */
    @Override
    public void resumeWith(Object result) {
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        Object proposed = failure != null ? new FailedResult(failure, false) : result;
        if (completeOnce(proposed) != proposed) {
            return;
        }
        continuation.resumeWith(failure != null ? ResultKt.createFailure(failure) : result);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
