package ndrive

/** One report upload in the request log: when it ran, on which network, its error message and request id. */
data class RequestLogEntry(
    val id: Long,
    val startedAt: Long,
    val finishedAt: Long,
    val endpoint: MeteredStatus,
    val message: String?,
    val requestId: String?,
    val finishedAtText: String
) : TrackedRecord {
    override fun key(): Any = id
}
