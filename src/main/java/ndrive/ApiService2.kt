package ndrive

/** The service the app's jobs hand their updates and commands to, one at a time; send suspends until it takes one. */
interface ApiService2 {
    suspend fun send(value: Any?)
}
