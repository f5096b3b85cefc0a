package ndrive

/** A request the server answered, with the body it sent (null when empty). */
class ApiSuccess(val body: String?, startedAt: Long, finishedAt: Long, requestId: String?) :
    ApiOutcome(startedAt, finishedAt, requestId)
