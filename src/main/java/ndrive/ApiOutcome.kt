package ndrive

/** How one request to the records server went: when it started and finished, and the id the server gave it. ApiResponse is another shape. */
sealed class ApiOutcome(private val started: Long, private val finished: Long, private val id: String?) {
    fun startedAt(): Long = started

    fun finishedAt(): Long = finished

    fun requestId(): String? = id
}
