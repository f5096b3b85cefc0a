/*
 * Looks up the table a SaveQuery names and saves its record there, returning the save's result.
 */
package ndrive

import kotlin.coroutines.Continuation

/** Runs a SaveQuery on Database's tables. */
class RequestLogHandler(owner: Any, continuation: Continuation<*>?) : DbHandler(owner, continuation) {
    override fun handle(query: Any): Any? {
        val q = query as SaveQuery
        return RecordUtils.save(Database.table(q.table), q.record)
    }
}
