package landeto.cits.sdk.core.model.response

/** Answer of a traffic light controller to a priority request. */
data class TLCPriority(
    val type: String,
    val intersectionID: String?,
    val status: String?,
    val eventID: String?,
)
