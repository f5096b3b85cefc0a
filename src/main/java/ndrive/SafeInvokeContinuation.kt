package ndrive

internal suspend fun ndrive.SafeInvokeContinuation(block: suspend () -> Any?) {
    // A null result throws a bare Throwable, so b never receives null.
    val value = block() ?: throw Throwable()
    b(value)
}
