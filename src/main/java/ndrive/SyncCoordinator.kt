package ndrive

import kotlinx.coroutines.channels.SendChannel

/** Takes the events DispatchEventContinuation passes on. */
interface SyncCoordinator {
    val events: SendChannel<Marker5>
}
