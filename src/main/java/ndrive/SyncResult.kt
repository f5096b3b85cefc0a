package ndrive

/**
 * The outcome of a route sync (RouteResultUpdater): the fetched route, or the failure that stopped
 * it. SyncListener.onDone is told one; no listener reads it yet.
 */
sealed class SyncResult

/** A route as fetched; RouteResultUpdater gives a copy whose points are the mapped waypoints. */
class SuccessResult(
    val id: Long,
    val start: Any?,
    val end: Any?,
    val label: String?,
    val length: Double,
    val points: Set<*>,
) : SyncResult()

/** A fetch that failed with error; nothing was saved. */
class SyncFailure(val error: Throwable) : SyncResult()
