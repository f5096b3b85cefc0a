package ndrive

import android.content.Context
import android.location.Geocoder

/** Plans through the places named in [text] (separated by ';'), found with the platform geocoder. */
class TextTask(private val context: Context, private val text: String) : NavTask() {
    @Suppress("DEPRECATION")
    override fun points(): List<Pair<Double, Double>> {
        val geocoder = Geocoder(context)
        return text.split(';').map { name ->
            val place = geocoder.getFromLocationName(name.trim(), 1)?.firstOrNull()
                ?: throw IllegalArgumentException("no place named $name")
            place.latitude to place.longitude
        }
    }
}
