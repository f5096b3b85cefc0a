package ndrive

/** How a zone is set up. */
sealed class ZoneMode
