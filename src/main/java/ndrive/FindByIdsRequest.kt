package ndrive

/** The rows of table with the given ids, at most limit. */
class FindByIdsRequest(val table: AbstractCache, val ids: List<Long?>, val limit: Int, callback: (DbResult) -> Unit) : DbRequest(callback)
