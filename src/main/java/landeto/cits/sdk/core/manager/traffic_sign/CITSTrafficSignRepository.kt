/*
 * Keeps an in-memory cache of traffic signs keyed by GeoHash cell, covering a cell and its
 * neighbours of reach 1. updateTrafficSignsAroundGeoHash first evicts the cells outside that
 * neighbourhood. It then fetches each missing cell from CITSTrafficSignApi, turns the
 * GeoJSON-style features into TrafficSign entries, and caches only the successful results.
 * getRelevantTrafficSignsForGeoHash reads the same neighbourhood from the cache without any
 * network call, so it returns only what an earlier update stored. Each compound step on the map
 * takes its lock explicitly. The fetch runs outside the lock, so two concurrent updates may fetch
 * the same cell.
 */
package landeto.cits.sdk.core.manager.traffic_sign

import landeto.cits.sdk.core.interfaces.CITSLogger
import ch.hsr.geohash.GeoHash
import landeto.cits.sdk.core.manager.traffic_sign.models.TrafficSign
import landeto.cits.sdk.core.manager.traffic_sign.utils.getNeighbours
import java.util.Collections
import java.util.HashMap
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class CITSTrafficSignRepository(private val trafficSignApi: CITSTrafficSignApi) {
    /**
     * Maps each cell to its parsed signs. An empty list marks a cell that was fetched and had no
     * signs, so it is not fetched again until it is evicted.
     */
    private val trafficSignCache = Collections.synchronizedMap(HashMap<GeoHash, List<TrafficSign>>())

    /**
     * Returns null on an exception or when the response is not successful, so the caller skips caching
     * and retries on the next update. A missing body gives an empty list, which is cached.
     */
    private suspend fun getTrafficSignsForGeoHash(geoHash: GeoHash): List<TrafficSign>? {
        val trafficSignList = mutableListOf<TrafficSign>()
        val response = try {
            trafficSignApi.getTrafficSignsForGeoHash(geoHash.toBase32())
        } catch (e: Exception) {
            CITSLogger.logError(
                "CITSTrafficSignRepository",
                "Exception while obtaining traffic signs: $e",
            )
            null
        }

        if (response == null || !response.isSuccessful) {
            return null
        }

        val features = response.body() ?: return trafficSignList
        // Only JSON object entries are taken into account
        val featureObjects = features.mapNotNull { it as? JsonObject }

        // Each feature yields one entry per sign code, so a feature with an empty signCodes array
        // adds nothing.
        for (feature in featureObjects) {
            val properties = feature.getAsJsonObject("properties")
            val coordinates = feature.getAsJsonObject("geometry").getAsJsonArray("coordinates")
            val signCodes = properties.getAsJsonArray("signCodes")

            // One traffic sign per sign code of the feature
            for (signCode in signCodes) {
                val trafficSignType = signCode.asJsonObject.get("code").asString
                val traces = signCode.asJsonObject.getAsJsonArray("traces")
                // The sourceId and position come from the feature, so all signs of one feature
                // share them and differ only in code and traces.
                val sourceId = properties.get("sourceId").asString
                // Coordinates are read longitude first. For example, [4.9, 52.3] gives latitude
                // 52.3 and longitude 4.9.
                val latitude = coordinates[1].asDouble
                val longitude = coordinates[0].asDouble

                trafficSignList.add(TrafficSign(sourceId, trafficSignType, latitude, longitude, properties, traces))
            }
        }

        return trafficSignList
    }

    internal suspend fun updateTrafficSignsAroundGeoHash(geoHash: GeoHash) {
        val trafficSignHashes = geoHash.getNeighbours(reach = 1)

        // Remove old traffic signs from the cache
        synchronized(trafficSignCache) {
            // The keys are copied into a new list before any removal, so the map is not changed
            // while its key view is iterated. The lock is needed because iterating a synchronized
            // map's views is not locked for you.
            trafficSignCache.keys
                .filter { !trafficSignHashes.contains(it) }
                .forEach { trafficSignCache.remove(it) }
        }

        // Get new traffic signs and add them to the cache
        trafficSignHashes.forEach { key ->
            if (synchronized(trafficSignCache) { trafficSignCache.containsKey(key) }.not()) {
                val trafficSigns = getTrafficSignsForGeoHash(key)

                // A null result from a failed fetch leaves the cell uncached, so the next update
                // tries it again.
                trafficSigns?.let {
                    synchronized(trafficSignCache) {
                        trafficSignCache[key] = it
                    }
                }

                // For a failed fetch the list is logged as null.
                CITSLogger.logInfo(
                    "CITSTrafficSignRepository",
                    "Obtained traffic signs for GeoHash ${key.toBase32()}: ${trafficSigns?.joinToString { it.toString() }}",
                )
            }
        }
    }

    internal fun getRelevantTrafficSignsForGeoHash(geoHash: GeoHash): List<TrafficSign> {
        val trafficSigns = mutableListOf<TrafficSign>()
        val trafficSignHashes = geoHash.getNeighbours(reach = 1)

        // One lock covers the whole read, so a concurrent eviction cannot leave the result with
        // only some of the cells.
        synchronized(trafficSignCache) {
            trafficSignHashes.forEach { key ->
                val trafficSignList = trafficSignCache[key] ?: emptyList()
                trafficSigns.addAll(trafficSignList)
            }
        }

        return trafficSigns
    }

    internal fun stop() {
        // After this, reads return an empty list until an update fills the cache again.
        trafficSignCache.clear()
    }
}
