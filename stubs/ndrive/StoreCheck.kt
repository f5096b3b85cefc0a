// Stand-in for the trip-monitoring SDK's periodic check of its store (of the given kind); see
// PeriodicCheck.
package ndrive

class StoreCheck(
    override val delayMillis: Long,
    override val periodMillis: Long,
    val store: StoreSync,
    val kind: Int,
    completion: Cu? = null,
) : PeriodicCheck(completion) {
    override fun create(value: Any?, completion: Cu): Cu = StoreCheck(delayMillis, periodMillis, store, kind, completion)
}
