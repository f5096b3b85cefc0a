package ndrive

/** Counts the request log rows of the last elapsed milliseconds. */
data class CountSinceQuery(val elapsed: Long)
