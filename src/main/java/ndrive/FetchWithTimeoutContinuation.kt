package ndrive

class FetchWithTimeoutContinuation(
    private val client: Invoker,
    private val timeoutMs: Long
) {
    /**
     * Runs the client call for receiver through LogConfig, bounded by timeoutMs.
     */
    suspend operator fun invoke(receiver: ValueMapper) {
        LogConfig.execute(TimedInvocation(client, timeoutMs, receiver, null))
    }
}
