package ndrive;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Starting coroutines and installing their thread context. The thread context part hands on to
 * kotlinx-coroutines: updateThreadContext installs the context's ThreadContextElements on this
 * thread and returns what restoreThreadContext puts back; NO_THREAD_ELEMENTS means none were
 * installed.
 */
public final class CoroutineLauncher {
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private CoroutineLauncher() {
    }

    /** countOrElement: the context's element count or single element, null to count them now. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** What updateThreadContext takes as countOrElement for this context. */
    public static Object threadContextKeyOf(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
