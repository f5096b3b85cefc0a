package ndrive

/** The "segment" section of the remote configuration. */
data class SegmentConfig(val attributes: Boolean?)
