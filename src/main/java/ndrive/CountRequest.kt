package ndrive

/** Counts the rows of table that selection picks. */
class CountRequest(val table: AbstractCache, val selection: String?, callback: (DbResult) -> Unit) : DbRequest(callback)
