package ndrive

/** The "trials" section of the remote configuration. */
data class TrialsConfig(val attributes: Boolean?, val amenities: Long?, val categoryLoaded: Long?)
