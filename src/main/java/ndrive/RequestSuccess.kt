package ndrive

/** A timed request that got a successful response: its parsed body, when it ended and started, where it went, how long the call took, and its headers. */
class RequestSuccess(
    val body: String?,
    val time: Long,
    val startedAt: Long,
    val endpoint: String,
    val requestMillis: Long,
    val headers: Map<String, String>,
)
