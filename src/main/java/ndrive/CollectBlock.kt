package ndrive

/**
 * The collecting block an EventCollector launches on the bus scope: hands each event of its
 * store to its callback, then leaves the bus queue so the bus can take the next event.
 */
class CollectBlock(private val collector: EventCollector, private val bus: MessageQueueProcessor) {
    suspend fun run() {
        try {
            val callback = collector.scope
            collector.state?.events?.collect { callback?.invoke(it) }
        } finally {
            bus.queue.remove(collector)
        }
    }
}
