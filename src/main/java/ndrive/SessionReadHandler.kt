/*
 * handle casts the query to FindByIdQuery, takes the Database table its descriptor names, and
 * returns what RecordUtils.findById finds for its id.
 */
package ndrive

import kotlin.coroutines.Continuation

/** Runs a FindByIdQuery on Database's tables. */
class SessionReadHandler(owner: Any, continuation: Continuation<*>?) : DbHandler(owner, continuation) {
    override fun handle(query: Any): Any? {
        val q = query as FindByIdQuery
        return RecordUtils.findById(Database.table(q.descriptor.table), q.id)
    }
}
