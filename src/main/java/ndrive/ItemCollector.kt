package ndrive

internal class ItemCollector(private val hub: ItemHub) {
    suspend fun collect(item: HubItem) {
        // Each collected item reaches hub.updates with no filtering.
        hub.updates.l(item)
    }
}
