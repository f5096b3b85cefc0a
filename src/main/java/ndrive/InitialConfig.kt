package ndrive

/** The "initial" section of the remote configuration, field by field as read. */
data class InitialConfig(
    val attributes: Boolean?,
    val argMode: Boolean?,
    val audioFocusHelper: Long?,
    val audioFocusHelperEnabled: Boolean?,
    val backgroundSession: Long?,
    val buildings: Long?,
    val dimension: Int?,
    val dragDetector: Long?,
    val execute: Int?,
    val isDeleted: Float?,
    val module: Long?,
    val presenterId: Long?,
    val propaneBottleSize: String?,
    val radarBubble: Long?
)
