package ndrive

/** The row of table with id (and key, when given). */
class FindByIdRequest(val table: AbstractCache, val id: Long, val key: String?, callback: (DbResult) -> Unit) : DbRequest(callback)
