/*
 * Launches StartupSignalTask with a fresh deferred signal, then waits at most 1500 ms on it; a
 * timeout just returns and leaves the launched task running.
 */
package ndrive

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class DelayedStartJob(private val target: StartupTarget) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val signal = CompletableDeferred<Any?>()

        scope.launch(block = StartupSignalTask(target, signal, null))

        withTimeoutOrNull(1500L, SignalWaitTask(signal, null))
    }
}
