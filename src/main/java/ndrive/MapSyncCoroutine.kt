package ndrive

import com.sysator.mi9.receivers.MapBroadcastReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * Receives every batch sent on the map broadcast channel and launches an update job for it.
 */
class MapSyncCoroutine(private val controller: MapSyncController) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = EventChannelIterator(MapBroadcastReceiver.eventChannel)
        // Loops until the channel has no further batches. Each batch is handed to its own launched
        // job.
        while (iterator.hasNext()) {
            val list = iterator.next() as List<*>
            JobBuilders.launchWithDefaults(3, null, scope, MapBatchUpdateTask(controller, list, null))
        }
    }
}
