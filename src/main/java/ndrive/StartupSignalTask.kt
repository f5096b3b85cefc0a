package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** DelayedStartJob's launched block: starts the target, then completes the signal it waits on. */
class StartupSignalTask(
    private val target: StartupTarget,
    private val signal: CompletableDeferred<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        target.start()
        signal.complete(Unit)
    }
}
