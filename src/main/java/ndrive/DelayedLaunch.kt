package ndrive

class DelayedLaunch(private val store: StoreSync) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        val signal = ChannelFactory.create()
        CoroutineLauncher.launch(3, null, scope, StoreSyncSignal(store, signal, null))

        val channel = SignalWait(signal, null)
        // Waits at most 1500 ms on the signal passed to StoreSyncSignal.
        TimeoutRunner.runWithin(1500L, channel)
    }
}
