package ndrive

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.SendChannel

/** Location callback of a location-updates flow: hands each location of a result to the producer. */
class ProducerLocationCallback(val producer: SendChannel<Location>) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        for (location in result.locations) {
            producer.trySend(location)
        }
    }
}
