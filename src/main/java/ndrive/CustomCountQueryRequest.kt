package ndrive

/** Runs query on the table's data access and answers the count it gives. */
class CustomCountQueryRequest(val table: AbstractCache, val query: (Any) -> Number, callback: (DbResult) -> Unit) : DbRequest(callback)
