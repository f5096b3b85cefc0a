package landeto.cits.sdk.core.extensions;

import ndrive.AppContext;
import ndrive.BinaryFunction;
import ndrive.CoroutineJob2;
import ndrive.CoroutineLauncher;
import ndrive.Dispatcher;
import ndrive.LogConfig;
import ndrive.MainDispatcherHolder;

public final class Coroutine_ExtensionsKt {

    /**
     * Runs the block on the default dispatcher and returns its job so the caller can cancel or
     * join it.
     */
    public static final CoroutineJob2 runOnAsyncThread(BinaryFunction block) {
        return CoroutineLauncher.launch(3, null, LogConfig.scopeOf(AppContext.defaultDispatcher), block);
    }

    /**
     * Same launch as runOnAsyncThread, but on the IO dispatcher.
     */
    public static final CoroutineJob2 runOnIOThread(BinaryFunction block) {
        return CoroutineLauncher.launch(3, null, LogConfig.scopeOf(AppContext.ioDispatcher), block);
    }

    /**
     * Same launch, but on the main dispatcher.
     */
    public static final CoroutineJob2 runOnMainThread(BinaryFunction block) {
        Dispatcher defaultDispatcher = AppContext.defaultDispatcher;
        return CoroutineLauncher.launch(3, null, LogConfig.scopeOf(MainDispatcherHolder.dispatcher), block);
    }
}
