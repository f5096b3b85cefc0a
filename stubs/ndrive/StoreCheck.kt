// Stand-in for the trip-monitoring SDK's periodic check of its store (of the given kind); see
// PeriodicCheck.
package ndrive

import kotlin.coroutines.Continuation

class StoreCheck(
    override val delayMillis: Long,
    override val periodMillis: Long,
    val store: StoreSync,
    val kind: Int,
    completion: Continuation<Any?>? = null,
) : PeriodicCheck(completion) {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = StoreCheck(delayMillis, periodMillis, store, kind, completion)
}
