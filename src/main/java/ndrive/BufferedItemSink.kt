package ndrive

/** Takes the non-empty batches BatchCollector collects. */
interface BufferedItemSink {
    suspend fun send(items: List<SnapshotEvent>)
}
