package ndrive

/** The "option" section of the remote configuration. */
data class OptionConfig(val attributes: Boolean?, val bindings: Int?, val depth: String?, val delayToDestination: Long?)
