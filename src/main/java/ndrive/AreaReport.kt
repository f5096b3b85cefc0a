package ndrive

/** An area as reported: where and how it was fixed, its boot state and message, level, last status events and address. */
data class AreaReport(
    val mode: String?,
    val id: Long,
    val latitude: Double,
    val longitude: Double,
    val label: String?,
    val altitude: Double?,
    val speed: Float?,
    val bearing: Float?,
    val accuracy: Float?,
    val verticalAccuracy: Float?,
    val message: String?,
    val level: Int?,
    val unfinished: Boolean,
    val scrollValue: String?,
    val scrollTime: Long?,
    val boundsValue: String?,
    val boundsTime: Long?,
    val addressTitle: String?,
    val addressDetails: String?,
    val addressTime: Long?
) : ReportItem {
    override fun groupKey(): String = "areas"
}
