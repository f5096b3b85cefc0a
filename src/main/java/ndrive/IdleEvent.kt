package ndrive

/** Start-flow event: the bus has nothing running; the current step may queue a collector. */
object IdleEvent : StartFlowEvent
