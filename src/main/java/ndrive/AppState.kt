package ndrive

/** App-wide state the map data repository reads: the configured report token, when one is set. */
object AppState {
    @JvmField
    val config = Config()

    /**
     * Run by the start flow once the database and the queue are ready. The first commit shows only
     * its form (a pass under a lock); it names no part to reload, so there is nothing to do yet.
     */
    suspend fun refresh(force: Boolean = false) {
    }

    class Config {
        @Volatile
        var token: String? = null
    }
}
