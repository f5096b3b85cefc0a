package ndrive

import kotlin.coroutines.Continuation

/** Runs SecureConfigStore's FindByIdQuery (the stored profile) on Database's tables. */
class LoaderHelper(owner: Any, continuation: Continuation<*>?) : DbHandler(owner, continuation) {
    override fun handle(query: Any): Any? {
        val q = query as FindByIdQuery
        return RecordUtils.findById(Database.table(q.descriptor.table), q.id)
    }
}
