package ndrive

/**
 * The parts of AccountManager2's session, which its periodic checks (collectReports) watch: the
 * media part, the reader, the store, the probe and the looper watcher.
 */
class MonitorSession(
    val media: MediaMonitor,
    val reader: Reader2,
    val store: StoreSync,
    val probe: ContextProbe,
    val watcher: LooperWatcher,
)
