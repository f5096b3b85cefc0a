package ndrive

class DelayedBlockRunner(
    private val delayMillis: Long,
    private val block: suspend CoroutineScope2.() -> Unit,
    private val errorHandler: (Throwable) -> Unit,
) {
    suspend fun run(scope: CoroutineScope2): Any? {
        return try {
            ThemeUtils.withTimeout(delayMillis, block)
        } catch (e: BlockTimeoutException) {
            ScopeChecks.ensureActive(scope.context())
            errorHandler(e)
            null
        }
    }
}
