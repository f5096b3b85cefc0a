package ndrive

/** The service the app's jobs hand their updates and commands to, one at a time; send suspends until it takes one. */
interface ApiService2 {
    suspend fun send(value: Any?)

    /** The same hand-over under the name collectCoroutine2 calls. */
    suspend fun submit(value: Any?) = send(value)
}
