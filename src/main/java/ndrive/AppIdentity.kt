package ndrive

/** The app a remote configuration is applied for: its version and package. */
data class AppIdentity(val version: String, val packageName: String)
