// Stand-in for Google Play services' fused location client, which can't be had here: the services
// are missing, so a request for location updates fails and nothing is ever delivered.
package ndrive

import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class FusedLocationClient {
    /** The request's outcome: here always the failure of missing services. */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Deferred<Unit> {
        val outcome = CompletableDeferred<Unit>()
        outcome.completeExceptionally(IllegalStateException("Google Play services are missing"))
        return outcome
    }

    /** Nothing is registered, so there is nothing to remove. */
    fun removeLocationUpdates(callback: LocationCallback) {
    }
}
