package ndrive

import kotlin.coroutines.Continuation

/** The latest status event of each boot event name (started and finished) for the area; null where there is none. */
class BootEventsTask(
    val startedNames: List<String>,
    val finishedNames: List<String>,
    val owner: MapDataRepository,
    val area: Area,
    val continuation: Continuation<*>?
) : SuspendTask<List<Any?>> {
    override suspend fun invoke(): List<Any?> =
        (startedNames + finishedNames).map { owner.latestEvent(area.id, StatusEvent.TYPE, it) }
}
