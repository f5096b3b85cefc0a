package ndrive

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadBounds(timeoutMs: Long, session: LoadSession, viewModel: KeyedLoader): Any? {
    val request = BoundsLoadRequest(viewModel, session, null)
    // Every call loads under the same fixed key, "bounds".
    return KeyedLoader.load(viewModel, "bounds", session, timeoutMs, request)
}
