/*
 * Sends each SyncItem through host.api, and repository exposes the same host as a Java field.
 */
package ndrive

class SyncTask(
    private val host: MapDataRepository
) {
    @JvmField val repository: MapDataRepository = host

    suspend operator fun invoke(value: SyncItem) {
        host.api.send(value)
    }
}
