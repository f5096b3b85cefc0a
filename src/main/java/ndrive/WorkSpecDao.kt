package ndrive

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * The work of one context that the start flow hands on (ContextPayload): items given to it wait
 * in order until process() hands them, one at a time, to apiService, which keeps what it took;
 * fetchItems reads those back from an index, fetch takes the next waiting item.
 */
class WorkSpecDao(@JvmField val context: Context) : Repository {
    private val pending = ArrayDeque<Any?>()
    private val handed = ArrayList<Any?>()
    private var started = false

    @JvmField
    val apiService: ApiService2 = object : ApiService2 {
        override suspend fun send(value: Any?) {
            synchronized(handed) { handed.add(value) }
        }
    }

    /** The scope the collected lists are loaded on (ListCollector). */
    @JvmField
    val scope: Any = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override suspend fun start() {
        started = true
        process()
    }

    override suspend fun stop() {
        started = false
        (scope as CoroutineScope).cancel()
    }

    override suspend fun checkReady(): Boolean = started

    override suspend fun fetchItems(index: Int): List<Any?> =
        synchronized(handed) { if (index >= handed.size) emptyList() else ArrayList(handed.subList(index, handed.size)) }

    suspend fun processItems(items: List<Any?>) {
        synchronized(pending) { pending.addAll(items) }
        process()
    }

    /** Hands the waiting items on while the repository runs; they stay waiting until it starts. */
    suspend fun process() {
        while (started) {
            val item = synchronized(pending) { if (pending.isEmpty()) return else pending.removeFirst() }
            apiService.send(item)
        }
    }

    /** After the given delay, the next waiting item, or null when none waits. */
    suspend fun fetch(delayMillis: Long): Any? {
        delay(delayMillis)
        return synchronized(pending) { pending.removeFirstOrNull() }
    }
}
