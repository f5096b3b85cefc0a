package ndrive

/** The status read from the server (fetchStatus): its "attached" text and "atomic" flag, each null when absent. */
data class StatusSnapshot(val text: String?, val flag: Boolean?)
