package ndrive

/** Counts the rows of table whose accept value is selection (every row when null). */
class CountRequest(val table: AbstractCache, val selection: String?, callback: (DbResult) -> Unit) : DbRequest(callback)
