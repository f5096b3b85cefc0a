package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel

/** Takes the events DispatchEventContinuation passes on. */
interface SyncCoordinator {
    val events: SendChannel<StartFlowEvent>

    /**
     * Opens a session: tells the events that nothing runs (IdleEvent), suspending until they take
     * it, and answers the coordinator (SuspendHelper.openSession, on DelegatingContinuation).
     */
    fun openSession(continuation: Continuation<Any?>): Any? = SuspendHelper.openSession(this, continuation)
}
