package ndrive

/** A data source the app starts, stops, asks whether it is ready, and reads items from by index. */
interface Repository {
    suspend fun start()

    suspend fun stop()

    suspend fun checkReady(): Boolean

    suspend fun fetchItems(index: Int): List<Any?>
}
