/*
 * Handles an InsertQuery by passing all its records to RecordUtils.insertAll and returning its
 * result.
 */
package ndrive

import kotlin.coroutines.Continuation

/** Runs a InsertQuery on Database's tables. */
class InsertHandler(owner: Any, continuation: Continuation<*>?) : DbHandler(owner, continuation) {
    override fun handle(query: Any): Any? {
        val q = query as InsertQuery
        return RecordUtils.insertAll(q.records)
    }
}
