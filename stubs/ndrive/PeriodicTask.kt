// Stand-in for the trip-monitoring SDK's periodic check of one session part (target, of the given
// kind); see PeriodicCheck.
package ndrive

import kotlin.coroutines.Continuation

class PeriodicTask(
    override val delayMillis: Long,
    override val periodMillis: Long,
    val target: Any?,
    val kind: Int,
    completion: Continuation<Any?>? = null,
) : PeriodicCheck(completion) {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = PeriodicTask(delayMillis, periodMillis, target, kind, completion)
}
