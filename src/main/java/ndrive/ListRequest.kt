package ndrive

/** The first rows of table, at most limit. */
class ListRequest(val table: AbstractCache, val limit: Int, callback: (DbResult) -> Unit) : DbRequest(callback)
