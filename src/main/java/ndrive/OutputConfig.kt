package ndrive

/** The "output" section of the remote configuration. */
data class OutputConfig(
    val attributes: Boolean?,
    val append: Long?,
    val current: Int?,
    val downloadFile: Long?,
    val englishMiles: Boolean?,
    val enqueuedProducts: Boolean?
)
