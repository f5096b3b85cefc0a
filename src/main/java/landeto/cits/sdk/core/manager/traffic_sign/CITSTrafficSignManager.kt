package landeto.cits.sdk.core.manager.traffic_sign

import android.content.Context
import android.location.Location
import android.os.SystemClock
import landeto.cits.sdk.core.extensions.runOnAsyncThread
import landeto.cits.sdk.core.extensions.runOnIOThread
import landeto.cits.sdk.core.interfaces.CITSLogger
import ch.hsr.geohash.GeoHash
import landeto.cits.sdk.core.manager.traffic_sign.models.TrafficSign
import landeto.cits.sdk.core.manager.traffic_sign.utils.isDistanceValid
import landeto.cits.sdk.core.manager.traffic_sign.utils.isHeadingValid
import landeto.cits.sdk.core.manager.traffic_sign.utils.isTraceValid
import landeto.cits.sdk.core.model.data.CITSConfiguration
import landeto.cits.sdk.core.model.data.CITSRegistration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.HashMap

/**
 * Handles the traffic-sign lifecycle
 * It makes sure the trafficSignListener is only called when a new traffic-sign is about to be visible (or no longer needed)
 */
internal class CITSTrafficSignManager(
    private val context: Context,
    private val trafficSignListener: CITSTrafficSignListener
) {

    companion object {
        /**
         * Minimum display time in milliseconds; a sign stays active this long even if traces stop
         * matching.
         */
        private const val MINIMUM_TIME_TO_SHOW: Long = 5000
    }

    private var currentConfiguration: CITSConfiguration? = null
    private var currentRegistration: CITSRegistration? = null
    private var trafficSignApi: CITSTrafficSignApi? = null
    private var trafficSignRepository: CITSTrafficSignRepository? = null
    private val signsWithinGeoHashRange: MutableList<TrafficSign> = Collections.synchronizedList(mutableListOf())
    @Volatile
    private var currentGeoHash: GeoHash? = null

    // A map of traffic-signs that are currently active (traffic-sign as key, and time activatedAt as value)
    private val currentlyActiveTrafficSigns: MutableMap<TrafficSign, Long> = Collections.synchronizedMap(HashMap())

    private suspend fun getNewlyActiveTrafficSigns(location: Location): List<TrafficSign> {
        val newlyActiveTrafficSigns = mutableListOf<TrafficSign>()
        withContext(Dispatchers.Default) {
            // Iterating a synchronizedList must be done while holding the list's own monitor; the
            // refresh holds the same lock, so the filter never sees a half-replaced list.
            synchronized(signsWithinGeoHashRange) {
                newlyActiveTrafficSigns.addAll(signsWithinGeoHashRange.filter { sign ->
                    isTrafficSignNewlyActive(location, sign)
                })
            }
        }

        return newlyActiveTrafficSigns
    }

    private suspend fun getTrafficSignsThatAreNoLongerActive(location: Location): List<TrafficSign> {
        val trafficSignsThatAreNoLongerActive = mutableListOf<TrafficSign>()
        withContext(Dispatchers.Default) {
            // The filter iterates the map, so it needs the map's own monitor, the same lock used
            // by add and remove.
            synchronized(currentlyActiveTrafficSigns) {
                trafficSignsThatAreNoLongerActive.addAll(currentlyActiveTrafficSigns.filter { (sign, activatedAt) ->
                    !isTrafficSignStillActive(location, sign, activatedAt)
                }.map { it.key })
            }

        }

        return trafficSignsThatAreNoLongerActive
    }

    // ActiveState changes -> Notify trafficSignListener about a new traffic-sign or remove a traffic-sign that is no longer active
    private suspend fun setTrafficSignActive(sign: TrafficSign, isActive: Boolean) {
        CITSLogger.logInfo("CITSTrafficSignManager", "Traffic Sign state changed: isActive: $isActive, Traffic Sign: $sign ")
        if (isActive) {
            synchronized(currentlyActiveTrafficSigns) {
                // Another detection pass may already have activated this sign.
                if (currentlyActiveTrafficSigns.containsKey(sign)) return
                val now = SystemClock.elapsedRealtime()
                // The stored time is read by isTrafficSignStillActive for the minimum display
                // time.
                currentlyActiveTrafficSigns[sign] = now
            }
            // Notify the UI that there is a new traffic-sign
            withContext(Dispatchers.Main) {
                trafficSignListener.onTrafficSignAdded(sign)
            }
        } else {
            synchronized(currentlyActiveTrafficSigns) {
                currentlyActiveTrafficSigns.remove(sign)
            }
            // Notify the UI that the traffic-sign is no longer active
            withContext(Dispatchers.Main) {
                trafficSignListener.onTrafficSignRemoved(sign)
            }
        }
    }

    private fun checkIfInitialized() {
        val registration = currentRegistration ?: return
        val configuration = currentConfiguration ?: return

        // Does nothing until both registration and configuration are set. The previous repository
        // is stopped before it is replaced, so only one stays running.
        trafficSignRepository?.stop()

        val api = CITSTrafficSignApi.create(
            context,
            registration,
            if (configuration.baseURL.isProductionUrl()) CITSTrafficSignURL.PRODUCTION else CITSTrafficSignURL.ACCEPTANCE
        )
        trafficSignRepository = CITSTrafficSignRepository(api)
        trafficSignApi = api
    }

    private fun isSignAlreadyActive(sign: TrafficSign): Boolean {
        synchronized(currentlyActiveTrafficSigns) {
            return currentlyActiveTrafficSigns.containsKey(sign)
        }
    }

    private fun isTrafficSignNewlyActive(
        location: Location,
        sign: TrafficSign
    ): Boolean {
        // If the traffic sign is already active, do not re-add it.
        if (isSignAlreadyActive(sign)) return false

        // No traces
        if (sign.traces.isEmpty()) {
            return false
        }

        // Check heading range
        if (!location.bearing.toInt().isHeadingValid(sign.heading)) {
            return false
        }

        // Check distance
        if (!location.isDistanceValid(sign.location)) {
            return false
        }

        // Check trace hit rate
        if (!location.isTraceValid(sign.traces)) {
            return false
        }

        return true
    }

    private fun isTrafficSignStillActive(
        location: Location,
        sign: TrafficSign,
        activatedAt: Long
    ): Boolean {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime is monotonic and keeps counting during deep sleep, so wall-clock changes
        // cannot shorten or extend the display. Example: activated at 10000, now 14000, so 4000 <
        // 5000 and the sign is kept without checking traces.
        val stillShowTrafficSignDueToMinimumTime = now - activatedAt < MINIMUM_TIME_TO_SHOW
        if (stillShowTrafficSignDueToMinimumTime) {
            return true
        }

        // Check trace hit rate
        if (!location.isTraceValid(sign.traces)) {
            return false
        }

        return true
    }

    private fun updateTrafficSignsWithinGeoHashRange(geoHash: GeoHash) {
        runOnIOThread {
            trafficSignRepository?.updateTrafficSignsAroundGeoHash(geoHash)

            // With no repository the list is empty, and the listener is still told the area
            // changed.
            val trafficSigns = trafficSignRepository?.getRelevantTrafficSignsForGeoHash(geoHash).orEmpty()
            // Clear and addAll under one lock so readers see either the old set or the new one.
            synchronized(signsWithinGeoHashRange) {
                // A load for a cell that is no longer current is discarded.
                if (geoHash != currentGeoHash) return@runOnIOThread
                signsWithinGeoHashRange.clear()
                signsWithinGeoHashRange.addAll(trafficSigns)
            }

            withContext(Dispatchers.Main) {
                if (geoHash == currentGeoHash) {
                    trafficSignListener.onTrafficSignsInAreaChanged(trafficSigns)
                }
            }
        }

    }

    internal fun onLocationUpdate(location: Location) {
        // If the traffic signs are disabled, make sure nothing is cached or checked for.
        if (currentConfiguration?.serviceSettings?.trafficSignsEnabled != true) {
            return
        }

        // Signs are reloaded only when the 6-character geohash cell changes, a cell of roughly 1.2
        // km by 0.6 km.
        val geoHash = GeoHash.withCharacterPrecision(location.latitude, location.longitude, 6)

        // Check if we have to update the GeoHash
        if (geoHash != currentGeoHash) {
            // Set before the async load starts, so further updates in the same cell do not start
            // another load.
            currentGeoHash = geoHash
            updateTrafficSignsWithinGeoHashRange(geoHash)
        }

        // Start the detections for traffic-signs, so it does not block the UI thread.
        runOnAsyncThread {
            val newlyActiveTrafficSigns = getNewlyActiveTrafficSigns(location)
            // Both lists are computed before any state changes, so a sign activated in this pass
            // is not in the map yet and cannot be removed in the same pass.
            val noLongerActiveTrafficSigns = getTrafficSignsThatAreNoLongerActive(location)

            newlyActiveTrafficSigns.forEach { sign -> setTrafficSignActive(sign, isActive = true) }
            noLongerActiveTrafficSigns.forEach { sign -> setTrafficSignActive(sign, isActive = false) }
        }
    }

    internal fun stop() {
        trafficSignRepository?.stop()
        signsWithinGeoHashRange.clear()
        currentlyActiveTrafficSigns.clear()
        // The next location update sees a new cell and reloads signs. Active signs are dropped
        // here without calling the listener.
        currentGeoHash = null
    }

    internal fun updateConfiguration(configuration: CITSConfiguration) {
        currentConfiguration = configuration
        checkIfInitialized()
    }

    internal fun updateRegistration(registration: CITSRegistration) {
        currentRegistration = registration
        checkIfInitialized()
    }
}
