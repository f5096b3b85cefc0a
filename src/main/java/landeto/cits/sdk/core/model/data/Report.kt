package landeto.cits.sdk.core.model.data

/** The user's rating of a reported event and where the report came from. */
data class Report(val isPositive: Boolean, val source: String = "unknown")
