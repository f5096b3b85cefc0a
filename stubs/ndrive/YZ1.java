// Stand-in for the image loader library's argument checks, and for kotlinx's launch builder under
// the same obfuscated name (G: mask bit 1 leaves the context out), and its runBlocking (M).
package ndrive;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class YZ1 {
    private YZ1() {
    }

    /** The argument, or a NullPointerException with message when it is null. */
    public static Object r(Object argument, String message) {
        if (argument == null) {
            throw new NullPointerException(message);
        }
        return argument;
    }

    @SuppressWarnings("unchecked")
    public static Job G(int mask, CoroutineContext context, CoroutineScope scope, Object block) {
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** Runs the suspend block on context, blocking the caller until it gives its result. */
    @SuppressWarnings("unchecked")
    public static Object M(CoroutineContext context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking(context, (Function2) block);
    }
}
