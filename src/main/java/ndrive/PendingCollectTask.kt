package ndrive

import kotlin.coroutines.Continuation

/**
 * Collects the settled records up to the end of the range (at most count, names filtered by the resolver)
 * into collected, trying again while nothing was found, at most retryLimit times; the callback gets the list.
 */
class PendingCollectTask(
    val owner: MapDataRepository,
    val now: Long,
    val count: Int,
    val names: List<String>,
    val resolver: TextResolver,
    val rangeStart: Long,
    val rangeEnd: Long,
    val collected: ArrayList<Any>,
    val flag: Boolean,
    val callback: ReportCallback,
    val retryLimit: Int,
    val continuation: Continuation<*>?
) : SuspendTask<Unit> {
    override suspend fun invoke() {
        var attempt = 0
        do {
            collected.addAll(owner.computeSettled(minOf(now, rangeEnd), count, flag, names, resolver))
            attempt++
        } while (collected.isEmpty() && attempt < retryLimit)
        callback.onResult(collected)
    }
}
