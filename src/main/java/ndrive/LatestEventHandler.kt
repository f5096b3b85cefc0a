/*
 * Answers a LatestEventQuery by passing its descriptor's Database table and its name to
 * RecordUtils.latest.
 */
package ndrive

import kotlin.coroutines.Continuation

/** Runs a LatestEventQuery on Database's tables. */
class LatestEventHandler(owner: Any, continuation: Continuation<*>?) : DbHandler(owner, continuation) {
    override fun handle(query: Any): Any? {
        // Any other query type throws here.
        val q = query as LatestEventQuery
        return RecordUtils.latest(Database.table(q.descriptor.table), q.name)
    }
}
