package ndrive

internal suspend fun bw.loadBounds(timeoutMs: Long, session: LoadSession, viewModel: KeyedLoader): Any? {
    val request = h40(viewModel, session, null)
    // Every call loads under the same fixed key, "bounds".
    return KeyedLoader.load(viewModel, "bounds", session, timeoutMs, request)
}
