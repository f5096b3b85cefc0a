package ndrive

/** Runs query on the table's data access and answers the list it gives. */
class CustomListQueryRequest<T>(val table: AbstractCache, val query: (Any) -> List<T>, callback: (DbResult) -> Unit) : DbRequest(callback)
