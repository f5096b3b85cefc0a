package ndrive

/** Takes a whole list of items in one call. */
interface MapRepo {
    suspend fun sendAll(items: List<*>)
}
