package ndrive

/**
 * The service the app's jobs hand their updates and commands to, one at a time; send suspends until it takes one.
 * AccountSession takes database requests as collect; each form hands the value to the other unless overridden.
 */
interface ApiService2 {
    suspend fun send(value: Any?): Unit = collect(value as Collector)

    /** The same hand-over under the name collectCoroutine2 calls. */
    suspend fun submit(value: Any?): Unit = send(value)

    suspend fun collect(session: Collector): Unit = send(session)

    /** Ends the service's work; false where it has none to end. */
    suspend fun cancelAccount(): Boolean = false
}
