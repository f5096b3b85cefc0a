package ndrive

/** A data source the app starts, stops, asks whether it is ready, and reads items from by index. */
interface Repository {
    suspend fun start()

    suspend fun stop()

    suspend fun checkReady(): Boolean

    suspend fun fetchItems(index: Int): List<Any?>

    /** The locations seen while location updates run for the request; none where the source has none. */
    fun observeLocation(location: RouteStats): Result2 = FlowStage(kotlinx.coroutines.flow.emptyFlow(), 2)

    /** The last count items (NetworkClient3's recent locations). */
    suspend fun getRecent(count: Int): List<Any?> = fetchItems(0).takeLast(count)
}
