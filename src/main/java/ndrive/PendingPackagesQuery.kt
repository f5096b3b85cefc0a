package ndrive

/** Package records not yet reported that ended by the given time, at most limit of them. */
data class PendingPackagesQuery(val limit: Int, val before: Long)
