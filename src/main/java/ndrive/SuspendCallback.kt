package ndrive

import kotlin.coroutines.Continuation

/** The continuation StateMachineWrapper.playEvent is called with (ResumableCall completes it). */
interface SuspendCallback : Continuation<Any?>
