package ndrive

/** A request that failed, with the error. */
class ApiFailure(val error: Throwable, startedAt: Long, finishedAt: Long, requestId: String?) :
    ApiOutcome(startedAt, finishedAt, requestId)
