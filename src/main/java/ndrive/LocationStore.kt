package ndrive

import android.content.Context
import android.location.Location

/**
 * The pipeline's kept locations: the last one is saved in the context's preferences, so a new
 * session starts from it, and those of the last maxAgeMillis are held as the session's items.
 */
class LocationStore(context: Context, private val maxAgeMillis: Long) {
    private val prefs = context.getSharedPreferences("location_store", Context.MODE_PRIVATE)
    private val kept = ArrayList<Location>()

    fun save(location: Location) {
        prefs.edit()
            .putString("latitude", location.latitude.toString())
            .putString("longitude", location.longitude.toString())
            .putLong("time", location.time)
            .apply()
        synchronized(kept) {
            kept.add(location)
            kept.removeAll { location.time - it.time > maxAgeMillis }
        }
    }

    /** The saved location, or null when none is saved or it is older than maxAgeMillis. */
    fun load(): Location? {
        val time = prefs.getLong("time", -1L)
        if (time < 0L || System.currentTimeMillis() - time > maxAgeMillis) {
            return null
        }
        return Location("cache").apply {
            latitude = prefs.getString("latitude", "0")!!.toDouble()
            longitude = prefs.getString("longitude", "0")!!.toDouble()
            this.time = time
        }
    }

    /** The kept locations from the given index on, oldest first. */
    fun items(index: Int): List<Any?> = synchronized(kept) {
        if (index >= kept.size) emptyList() else ArrayList<Any?>(kept.subList(index, kept.size))
    }
}
