package ndrive

internal class RefreshScheduler(private val state: CheckState, private val config: PL) {
    suspend fun refresh() {
        // Elapsed times go negative when stored timestamps are later than the current clock.
        val sinceSync = System.currentTimeMillis() - state.syncInfo.updatedAtMs
        val event = TimedEvent(TimedEventType.SINCE_SYNC, sinceSync)
        SuspendBlockCalls.withTimeout(77185L, ValueHandlerBlock(event, EmitBlock(config, null), null))
        val sinceCheck = System.currentTimeMillis() - state.checkInfo.updatedAtMs
        SuspendBlockCalls.coroutineScope(SinceCheckEmitBlock(sinceCheck, config, null))
    }
}
