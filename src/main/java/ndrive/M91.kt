package ndrive

import kotlinx.coroutines.CoroutineScope

class DelayedStartJob(private val target: StartupTarget) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val signal = Iv1.a()

        YZ1.G(3, null, scope, StartupSignalTask(target, signal, null))

        // The wait gets the same signal given to the launched callback, together with 1500L.
        S11.o0(1500L, SignalWaitTask(signal, null))
    }
}
