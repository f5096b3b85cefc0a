/*
 * Forwards non-empty event batches to the sink; empty lists are dropped.
 */
package ndrive

class BatchCollector(private val processor: BufferedItemSink) {
    suspend fun collect(items: List<SnapshotEvent>) {
        if (items.isNotEmpty()) {
            processor.send(items)
        }
    }
}
