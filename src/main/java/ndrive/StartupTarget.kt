package ndrive

/** What DelayedStartJob starts: start returns once the target is up. */
interface StartupTarget {
    suspend fun start()
}
