package ndrive;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * kotlinx-coroutines' thread context functions, for CoroutineLauncher: they are internal to the
 * library in Kotlin, public to Java.
 */
final class ThreadContexts {
    static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContexts() {
    }

    static Object update(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    static void restore(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    static Object elements(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
