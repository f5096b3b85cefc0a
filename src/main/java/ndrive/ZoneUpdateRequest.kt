package ndrive

/** Sends the zone settings of the product with this code: where, which feature codes, which mode, when updated and the client version. */
class ZoneUpdateRequest(
    val productCode: Int,
    val locations: List<Location>,
    val featureCodes: List<Int>,
    val mode: Int,
    val updatedAt: Long,
    val version: String
)
