/*
 * Answers a ListQuery with RecordUtils.page over the Database table that its descriptor names.
 */
package ndrive

import kotlin.coroutines.Continuation

/** Runs a ListQuery on Database's tables. */
class ListHandler(owner: Any, continuation: Continuation<*>?) : DbHandler(owner, continuation) {
    override fun handle(query: Any): Any? {
        // A query of any other type fails this cast.
        val q = query as ListQuery
        return RecordUtils.page(Database.table(q.descriptor.table), q.page)
    }
}
