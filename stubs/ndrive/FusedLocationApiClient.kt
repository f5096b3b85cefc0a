// Stand-in for Google Play services' fused location client as built over its API (context, API,
// options, settings); the services can't be had here, so each request for location updates fails
// as with the services missing and nothing is delivered.
package ndrive

import android.app.PendingIntent
import android.content.Context
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class FusedLocationApiClient(
    @JvmField val context: Context,
    @JvmField val api: Any?,
    @JvmField val options: Any?,
    @JvmField val settings: ApiClientSettings
) {
    fun requestLocationUpdates(request: RouteStats, callback: LocationCallback, looper: Looper): Deferred<Unit> = missing()

    fun requestLocationUpdates(request: RouteStats, intent: PendingIntent): Deferred<Unit> = missing()

    /** Nothing is registered, so there is nothing to remove. */
    fun removeLocationUpdates(callback: LocationCallback) {
    }

    private fun missing(): Deferred<Unit> {
        val outcome = CompletableDeferred<Unit>()
        outcome.completeExceptionally(IllegalStateException("Google Play services are missing"))
        return outcome
    }

    companion object {
        /** The client's key in the API (read once before the client is made). */
        @JvmField
        val i = Any()
    }
}
