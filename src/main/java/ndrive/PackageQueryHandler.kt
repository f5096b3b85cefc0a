/*
 * Casts the query, so any other type throws ClassCastException, then returns what
 * RecordUtils.pendingPackages gives for the packages table, sent items, before and limit.
 */
package ndrive

import kotlin.coroutines.Continuation

/** Runs a PendingPackagesQuery on Database's tables. */
class PackageQueryHandler(owner: Any, continuation: Continuation<*>?) : DbHandler(owner, continuation) {
    override fun handle(query: Any): Any? {
        val q = query as PendingPackagesQuery
        return RecordUtils.pendingPackages(Database.table(PackageRecord.TYPE.table), Database.sentItems(), q.before, q.limit)
    }
}
