package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hands the fixes of background location updates (MapBroadcastReceiver's batches, read by
 * MapSyncCoroutine) to the app's location service, each as a fix of its own.
 */
class MapSyncController(private val locationService: LocationService) {

    /**
     * Starts reading the batches in scope. The channel is the process's one, so a later start (a
     * new location service) takes over from the earlier reader.
     */
    fun start(scope: CoroutineScope) {
        synchronized(MapSyncController::class.java) {
            reader?.cancel()
            reader = scope.launch { MapSyncCoroutine(this@MapSyncController)(this) }
        }
    }

    fun update(batch: List<*>) {
        for (fix in batch) {
            locationService.onFix(fix as LocationFix)
        }
    }

    private companion object {
        var reader: Job? = null
    }
}
