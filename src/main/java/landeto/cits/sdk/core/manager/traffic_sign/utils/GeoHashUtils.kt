package landeto.cits.sdk.core.manager.traffic_sign.utils

import ch.hsr.geohash.GeoHash

/** This cell and the cells around it up to reach rings out (reach 1 gives the 3x3 block). */
fun GeoHash.getNeighbours(reach: Int = 1): List<GeoHash> {
    val cells = LinkedHashSet<GeoHash>()
    var ring = setOf(this)
    cells.add(this)
    repeat(reach) {
        ring = ring.flatMap { it.adjacent.toList() }.filter { cells.add(it) }.toSet()
    }
    return cells.toList()
}
