/*
 * Casts the query to MarkSentQuery and returns what RecordUtils.markSent gives for its item ids on
 * Database's sent items.
 */
package ndrive

import kotlin.coroutines.Continuation

/** Runs a MarkSentQuery on Database's tables. */
class MarkSentHandler(owner: Any, continuation: Continuation<*>?) : DbHandler(owner, continuation) {
    override fun handle(query: Any): Any? {
        val q = query as MarkSentQuery
        return RecordUtils.markSent(Database.sentItems(), q.itemIds)
    }
}
