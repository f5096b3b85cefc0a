package ndrive

/** What a status answer carried: the remote side's throwable, or its data. */
sealed class ErrorInfo

class ThrowableErrorInfo(@JvmField val error: Throwable) : ErrorInfo()

class DetailErrorInfo(@JvmField val details: Map<String, Any?>) : ErrorInfo()
