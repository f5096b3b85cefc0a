package ndrive

/**
 * The stored report session (always under id 5565): the token reports carry, when it was made, the last
 * counter the server sent back and the session id uploads name. SessionInfo is another shape.
 */
data class ReportSession(
    val id: Long,
    val token: String?,
    val createdAt: Long,
    val createdAtText: String,
    val lastValue: Long?,
    val sessionId: String,
    val secondaryValue: String?,
    val enabled: Boolean?
) : TrackedRecord {
    override fun key(): Any = id

    /** The session's user, as SecureConfigStore reads the value createSession carries over. */
    val user: String? get() = secondaryValue

    companion object {
        @JvmField
        val TYPE = RecordDescriptor("sessions")
    }
}
