package ndrive

/** What a session's timed request gives: its value, or the failure that ended it. */
sealed interface SessionFetchResult

class FetchSuccess(@JvmField val value: Any?) : SessionFetchResult

class FetchFailure(@JvmField val error: Throwable) : SessionFetchResult
