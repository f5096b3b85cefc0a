package ndrive

/** App-wide state the map data repository reads: the configured report token, when one is set. */
object AppState {
    @JvmField
    val config = Config()

    class Config {
        @Volatile
        var token: String? = null
    }
}
