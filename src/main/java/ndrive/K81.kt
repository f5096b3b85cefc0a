package ndrive

/**
 * Runs ValueComparator for the pipeline; the scope argument is not used.
 */
class SyncCacheJob(private val pipeline: ChannelTest7) : suspend (bw) -> Unit {
    override suspend fun invoke(scope: bw) {
        Oy.p(ValueComparator(pipeline, null))
    }
}
