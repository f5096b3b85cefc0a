// Stand-in for the trip-monitoring SDK's periodic status check of its store for the scheduler; see
// PeriodicCheck.
package ndrive

class StatusCheck(
    override val delayMillis: Long,
    override val periodMillis: Long,
    val store: StoreSync,
    val scheduler: StatusProvider,
    completion: Cu? = null,
) : PeriodicCheck(completion) {
    override fun create(value: Any?, completion: Cu): Cu = StatusCheck(delayMillis, periodMillis, store, scheduler, completion)
}
