package ndrive

/** A zone feature as stored in ZoneSettings, by its value; feature() gives the feature back (null if unknown). */
data class FeatureEntry(val value: String) {
    fun feature(): ZoneFeature? = ZoneFeature.of(value)
}
