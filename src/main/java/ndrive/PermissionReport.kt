package ndrive

/**
 * A permission check's record as PermissionChecker.collectPermissionStatus fills it: id, state,
 * start and end times (ms), the start as text, whether it ran to the end, its status and one entry
 * per permission the app tracks.
 */
data class PermissionReport(
    val id: Long,
    val state: String,
    val startedAt: Long,
    val finishedAt: Long,
    val startedAtText: String,
    val completed: Boolean,
    val status: CheckStatus,
    val permissions: List<PermissionEntry>,
)
