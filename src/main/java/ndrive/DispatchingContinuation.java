package ndrive;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Resumes delegate through dispatcher: resumeWith stores the outcome (pendingState: a value or a
 * FailedResult) and hands this to the dispatcher, which runs it; run takes the stored state and
 * resumes delegate in its thread context. Where the dispatcher needs no dispatch, delegate resumes
 * at once.
 */
public class DispatchingContinuation implements Continuation<Object>, Runnable {
    private static final Object NO_STATE = new NamedSymbol("NO_STATE", 5);

    public final CoroutineDispatcher dispatcher;
    public final Continuation delegate;
    /** What CoroutineLauncher.updateThreadContext takes for delegate's context. */
    public final Object threadContextKey;
    public Object pendingState = NO_STATE;
    /** A reusable continuation's state: null, the continuation, BranchUtils.reusableClaimed or a cancellation cause. */
    public volatile Object reusableState;
    public static final AtomicReferenceFieldUpdater<DispatchingContinuation, Object> reusableUpdater =
            AtomicReferenceFieldUpdater.newUpdater(DispatchingContinuation.class, Object.class, "reusableState");
    public int resumeMode;

    public DispatchingContinuation(CoroutineDispatcher dispatcher, Continuation delegate) {
        this.dispatcher = dispatcher;
        this.delegate = delegate;
        this.threadContextKey = CoroutineLauncher.threadContextKeyOf(delegate.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = delegate.getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            pendingState = exception != null ? new FailedResult(exception, false) : result;
            resumeMode = 0;
            dispatcher.dispatch(context, this);
            return;
        }
        Object oldValue = CoroutineLauncher.updateThreadContext(context, threadContextKey);
        try {
            delegate.resumeWith(result);
        } finally {
            CoroutineLauncher.restoreThreadContext(context, oldValue);
        }
    }

    /** The stored state, cleared so that it is taken once. */
    public Object takeState() {
        Object state = pendingState;
        pendingState = NO_STATE;
        return state;
    }

    public Throwable exceptionalResultOf(Object state) {
        return state instanceof FailedResult ? ((FailedResult) state).cause : null;
    }

    public Object successfulResultOf(Object state) {
        return state instanceof ResultWithHandler ? ((ResultWithHandler) state).result : state;
    }

    /** A value that waited with a cancellation handler: the handler is told the cause. */
    public void cancelCompletedResult(Object state, Throwable cause) {
        if (state instanceof ResultWithHandler) {
            ((ResultWithHandler) state).onCancellation.invoke(cause);
        }
    }

    /** A failure while resuming: handed to the context's exception handler. */
    public void handleFatalException(Throwable exception, Throwable cause) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(),
                new IllegalStateException("Fatal exception in coroutines machinery for " + this, exception));
    }

    @Override
    public void run() {
        Object state = takeState();
        Throwable exception = exceptionalResultOf(state);
        CoroutineContext context = delegate.getContext();
        Object oldValue = CoroutineLauncher.updateThreadContext(context, threadContextKey);
        try {
            delegate.resumeWith(exception != null ? ResultKt.createFailure(exception) : successfulResultOf(state));
        } finally {
            CoroutineLauncher.restoreThreadContext(context, oldValue);
        }
    }
}
