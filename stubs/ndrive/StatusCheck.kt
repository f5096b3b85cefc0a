// Stand-in for the trip-monitoring SDK's periodic status check of its store for the scheduler; see
// PeriodicCheck.
package ndrive

import kotlin.coroutines.Continuation

class StatusCheck(
    override val delayMillis: Long,
    override val periodMillis: Long,
    val store: StoreSync,
    val scheduler: StatusProvider,
    completion: Continuation<Any?>? = null,
) : PeriodicCheck(completion) {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = StatusCheck(delayMillis, periodMillis, store, scheduler, completion)
}
