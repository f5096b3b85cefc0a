package ndrive

/** Progress of a route task (0-100), passed on to the coordinator's start action. */
class TaskUpdate(val progress: Int) : StartFlowEvent
