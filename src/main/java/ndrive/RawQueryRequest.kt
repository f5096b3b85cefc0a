package ndrive

/** Runs the given query on the conversions table. */
class RawQueryRequest<T>(val query: androidx.sqlite.db.SupportSQLiteQuery, callback: (DbResult) -> Unit) : DbRequest(callback)
