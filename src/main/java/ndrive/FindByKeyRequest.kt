package ndrive

/** The row of table with the given key. */
class FindByKeyRequest(val table: AbstractCache, val key: Long, callback: (DbResult) -> Unit) : DbRequest(callback)
