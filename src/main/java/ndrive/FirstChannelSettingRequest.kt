package ndrive

/** The first channel setting row, or null when there is none. */
class FirstChannelSettingRequest(callback: (DbResult) -> Unit) : DbRequest(callback)
