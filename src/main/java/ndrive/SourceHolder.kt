package ndrive

/** What SourceCollector runs: process does the holder's work in the scope it is handed. */
interface SourceHolder {
    suspend fun process(scope: Scope)
}
