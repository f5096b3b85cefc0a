package ndrive

import kotlinx.coroutines.withTimeoutOrNull

/**
 * A view model's loads by key: each load runs within its time limit, and the value it gives is kept
 * under its key for the session; a load that runs out of time gives the value kept last (loadBounds
 * loads "bounds").
 */
class KeyedLoader {
    private val values = HashMap<Pair<LoadSession, String>, Any?>()

    companion object {
        @JvmStatic
        suspend fun load(loader: KeyedLoader, key: String, session: LoadSession, timeoutMs: Long, request: Function2<Any?, Any?, Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val block = request as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            val loaded = withTimeoutOrNull(timeoutMs) { Loaded(block()) }
            synchronized(loader.values) {
                if (loaded == null) return loader.values[session to key]
                loader.values[session to key] = loaded.value
                return loaded.value
            }
        }
    }

    private class Loaded(val value: Any?)
}

/** What a keyed load reads from: the session's map bounds. */
interface LoadSession {
    suspend fun bounds(): Any?
}
