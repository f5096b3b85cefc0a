package ndrive

import kotlin.coroutines.Continuation

/** Runs one of SecureConfigStore's SaveQuery writes on Database's tables. */
class Listener3(owner: Any, continuation: Continuation<*>?) : DbHandler(owner, continuation) {
    override fun handle(query: Any): Any? {
        val q = query as SaveQuery
        return RecordUtils.save(Database.table(q.table), q.record)
    }
}
