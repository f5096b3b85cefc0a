// Stand-in for the trip-monitoring SDK's periodic checks of its account manager's session parts (the
// suspend blocks collectReports launches): each waits its delay, then beats every period until its
// job is cancelled. What the SDK checks at each beat nothing tells; only the looper check does work.
package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class PeriodicCheck(completion: Continuation<Any?>?) : SuspendBlock(2, completion) {
    abstract val delayMillis: Long
    abstract val periodMillis: Long
    @JvmField var label: Int = 0

    open fun beat() {
    }

    private suspend fun run(): Nothing {
        delay(delayMillis)
        while (true) {
            beat()
            delay(periodMillis)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                label = 1
                return (suspend { run() }).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultChecks.throwIfFailure(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
