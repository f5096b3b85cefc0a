package ndrive

/** Runs query on the table's data access and answers the row it gives. */
class CustomEntityQueryRequest<T>(val table: AbstractCache, val query: (Any) -> T?, callback: (DbResult) -> Unit) : DbRequest(callback)
