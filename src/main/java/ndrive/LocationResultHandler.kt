/*
 * Turns a location broadcast into positions for MapBroadcastReceiver. invoke just calls run. run
 * checks for the location extra, reads the LocationResult, maps its locations through
 * LocationMapper, and calls handleLocations only when at least one location is present.
 */
package ndrive

import android.content.Intent

import com.google.android.gms.location.LocationResult
import com.sysator.mi9.receivers.MapBroadcastReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * Extracts a [LocationResult] from a broadcast intent and forwards its
 * locations to the receiver. Failures are reported, not rethrown. The receiver launches it as its
 * coroutine block.
 */
internal class LocationResultHandler(
    private val intent: Intent?,
    private val receiver: MapBroadcastReceiver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        runCatching {
            // A null intent, or one without the extra, is ignored without any report.
            if (intent != null && intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")) {
                val locations = try {
                    val result = if (intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")) {
                        intent.getParcelableExtra<LocationResult>("com.google.android.gms.location.EXTRA_LOCATION_RESULT")
                    } else {
                        null
                    }
                    if (result == null) emptyList() else result.locations.toList()
                } catch (e: SecurityException) {
                    null
                }
                // A null or empty list never reaches the receiver.
                if (!locations.isNullOrEmpty()) {
                    receiver.handleLocations(LocationMapper.toPositions(locations))
                }
            }
        }.onFailure { ErrorReporter.report(it) }
    }
}
