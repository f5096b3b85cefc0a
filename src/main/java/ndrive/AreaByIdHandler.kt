/*
 * Casts each query to ChildrenQuery, then passes its table, parent ids and limit to
 * RecordUtils.children for the rows.
 */
package ndrive

import kotlin.coroutines.Continuation

/** Runs a ChildrenQuery on Database's tables. */
class AreaByIdHandler(owner: Any, continuation: Continuation<*>?) : DbHandler(owner, continuation) {
    override fun handle(query: Any): Any? {
        val q = query as ChildrenQuery
        return RecordUtils.children(Database.table(q.descriptor.table), q.parentIds, q.limit)
    }
}
