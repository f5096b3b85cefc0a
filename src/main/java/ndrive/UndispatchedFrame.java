package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine started undispatched in its caller's thread. When a continuation under it resumes
 * there, the thread context to put back afterwards is saved here (saveThreadContext) and taken
 * back by clearThreadContext, so it is restored once, by the frame that installed it.
 */
public class UndispatchedFrame extends CoroutineBase {
    private final ThreadLocal<Object[]> savedContext = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;

    public UndispatchedFrame(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    public final void saveThreadContext(CoroutineContext context, Object oldValue) {
        threadLocalIsSet = true;
        savedContext.set(new Object[] {context, oldValue});
    }

    /**
     * False if this frame already put the saved context back when it resumed; else drops what was
     * saved and returns true, and the caller restores the old context itself.
     */
    public final boolean clearThreadContext() {
        boolean restoredHere = threadLocalIsSet && savedContext.get() == null;
        savedContext.remove();
        return !restoredHere;
    }

    @Override
    public void resumeWith(Object result) {
        Object[] saved = savedContext.get();
        if (saved != null) {
            CoroutineLauncher.restoreThreadContext((CoroutineContext) saved[0], saved[1]);
            savedContext.remove();
        }
        super.resumeWith(result);
    }
}
