package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Starts a suspend block on a receiver, resuming completion with its outcome (kotlinx's starters). */
public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    /** Dispatched through completion's context, and cancellable while it waits there. */
    public static void startCancellable(Function2 block, Object receiver, Continuation completion) {
        kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(block, receiver, completion);
    }
}
