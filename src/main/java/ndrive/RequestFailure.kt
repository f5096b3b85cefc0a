package ndrive

/** A timed request that failed: when it ended, the error (an unsuccessful response's body or message, or what was thrown), when it started, where it went and how long it took. */
class RequestFailure(
    val time: Long,
    val error: Throwable,
    val startedAt: Long,
    val endpoint: String,
    val elapsedMillis: Long,
)
