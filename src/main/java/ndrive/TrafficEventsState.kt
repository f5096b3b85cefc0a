package ndrive

/**
 * The traffic events ahead as the engine's traffic messages build them: [events] shown, the
 * [loadingEvents] of a reload still arriving, how many of them are still expected ([total]), and
 * whether the last message changed the shown events ([isAppend]).
 */
data class TrafficEventsState(
    val events: List<TrafficEvent> = emptyList(),
    val loadingEvents: List<TrafficEvent> = emptyList(),
    val total: Int = 0,
    val isAppend: Boolean = false
)
