/*
 * Observes the configured data source with a query built from the request's start time, limit and
 * type, and waits for a single emitted list. It then scans that list once to find the nearest
 * Location.
 */
package ndrive

import android.location.Location

// Returns the entry whose time is closest to [targetTime], or null if there is none.
class ClosestEntryFinder(
    private val config: NetworkClient3,
    private val targetTime: Long,
) : suspend (CoroutineScope2) -> Location? {
    override suspend fun invoke(scope: CoroutineScope2): Location? {
        val source = config.dataSource
        val request = config.request
        val start = request.startTime
        val limit = request.limit
        val type = request.type
        val updates = source.observe(RouteStats(start, 0.0F, type, start, 0L, limit, null))
        val options = Options(3, null, 2)
        val entries = FlowBuilder(updates, options, 1)
        // A null result from awaitValue also returns null.
        val list = FlowTerminal.awaitValue(entries) as List<*>? ?: return null

        if (list.isEmpty()) return null
        var closest = list[0] as Location
        if (list.size > 1) {
            var minDiff = kotlin.math.abs(closest.time - targetTime)
            for (currentEntry in list.drop(1)) {
                val currentDiff = kotlin.math.abs((currentEntry as Location).time - targetTime)
                // The strict comparison keeps the earlier entry on a tie; with target 100, times
                // 90 and 110 both differ by 10, so the entry at 90 stays.
                if (minDiff > currentDiff) {
                    closest = currentEntry
                    minDiff = currentDiff
                }
            }
        }
        return closest
    }
}
