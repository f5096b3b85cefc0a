/*
 * Starts a coroutine block on the Default, IO or Main dispatcher and returns its Job. The three
 * public methods differ only in the dispatcher they pass to the shared private launch helper.
 */
package landeto.cits.sdk.core.extensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class Coroutine_ExtensionsKt {

    public static final Job runOnAsyncThread(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return launch(Dispatchers.getDefault(), block);
    }

    public static final Job runOnIOThread(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return launch(Dispatchers.getIO(), block);
    }

    /**
     * Dispatchers.getMain needs a main dispatcher to be available at run time, otherwise the call
     * throws.
     */
    public static final Job runOnMainThread(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return launch(Dispatchers.getMain(), block);
    }

    // launch(scope) with the default context and start, in a fresh scope on the given dispatcher
    private static Job launch(CoroutineDispatcher dispatcher, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // Each call creates its own scope with a fresh Job, so the coroutine has no parent:
        // cancelling another scope does not stop it, and only the returned Job can.
        // CoroutineStart.DEFAULT schedules the block immediately rather than lazily.
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
