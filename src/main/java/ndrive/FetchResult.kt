package ndrive

/** What a session's timed request gives: its value, or the failure that ended it. */
sealed interface FetchResult

class FetchSuccess(@JvmField val value: Any?) : FetchResult

class FetchFailure(@JvmField val error: Throwable) : FetchResult
