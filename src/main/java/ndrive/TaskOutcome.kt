package ndrive

/** How a route task ended. */
sealed class TaskOutcome

class TaskSuccess(val value: Any?) : TaskOutcome()

class TaskFailure(val error: Throwable) : TaskOutcome()
