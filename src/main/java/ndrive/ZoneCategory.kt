package ndrive

/** The category of a zone; it decides the zone's features. */
sealed class ZoneCategory(private val features: List<ZoneFeature>) {
    fun features(): List<ZoneFeature> = features
}
