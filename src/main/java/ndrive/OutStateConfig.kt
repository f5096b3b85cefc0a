package ndrive

/** The "out_state" section of the remote configuration, field by field as read. */
data class OutStateConfig(
    val attributes: Boolean?,
    val allowPoiOverlaps: Long?,
    val clickToCall: Long?,
    val currentAreaId: Long?,
    val divider: Int?,
    val edit: Long?,
    val errorInDownload: Long?,
    val foreground: Long?,
    val gestures: Int?,
    val candidates: String?
)
