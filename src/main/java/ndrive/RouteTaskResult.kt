package ndrive

/** A route task's result: status (null when there was nothing to plan), code, time (ms) it ended. */
class RouteTaskResult(val status: RouteTaskStatus?, val code: RouteCode, val time: Long)
