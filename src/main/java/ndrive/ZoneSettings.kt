package ndrive

/** The zone settings of the product: the zone's location, its features, category and mode, and when they were read. */
class ZoneSettings(
    val locationId: Long,
    val features: Array<FeatureEntry>,
    val updatedAt: Long,
    val category: ZoneCategory,
    private val zoneMode: ZoneMode,
    val locationName: String,
    val label: String
) {
    fun mode(): ZoneMode = zoneMode
}
