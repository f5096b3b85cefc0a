package ndrive

/** Why a remote call failed (FieldElement.toFailureResult): a throwable, or a status answer. */
sealed class CallFailure

class ExceptionFailure(@JvmField val error: Throwable) : CallFailure()

class StatusFailure(@JvmField val error: StatusError) : CallFailure()
