/*
 * Answers a CountSinceQuery by counting request log rows through RecordUtils.countSince.
 */
package ndrive

import kotlin.coroutines.Continuation

/** Runs a CountSinceQuery on Database's tables. */
class CountHandler(owner: Any, continuation: Continuation<*>?) : DbHandler(owner, continuation) {
    override fun handle(query: Any): Any? {
        // Any other query type fails here with ClassCastException.
        val q = query as CountSinceQuery
        // The start is now minus elapsed, e.g. 60000 gives one minute ago.
        return RecordUtils.countSince(Database.table(SaveTargets.requestLog.table), System.currentTimeMillis() - q.elapsed)
    }
}
