package ndrive

/** The conversions of groupKey, grouped, at most limit groups. */
class GroupedConversionsRequest(val groupKey: Any?, val limit: Int, callback: (DbResult) -> Unit) : DbRequest(callback)
