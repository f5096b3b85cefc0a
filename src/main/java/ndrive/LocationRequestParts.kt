package ndrive

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// LocationRequestJob's parts, written from its calls: nothing else names them.

/** LocationRequestJob's sources: a CacheFilter's loader (state), saver (locator) and whitelist (history). */
class LocationRequestState(
    val state: suspend (Any?) -> Any?,
    val locator: suspend (Any?) -> Any?,
    val history: List<String>,
)

/** Holds the app context the job checks permissions with. */
class AnalyticsHelper(val context: Context)

/** A listener the job keeps for its results. */
interface ActionResultConsumer

/** What one location request holds while it runs; the job sets each part. */
class ConfigFetchHolder {
    lateinit var context: Context
    lateinit var config: RequestConfig
    var action: Any? = null
    var supplier: Any? = null
    var callback: Any? = null
    var task: HolderTask? = null
}

/** The state an IndexedAction of the holder is made over. */
class StateContainer

/** The holder's task. completion is unused. */
class HolderTask(val holder: ConfigFetchHolder, completion: Continuation<*>?)

/** A flow of a location request's results. */
interface ResultFlow : Flow<Any?>

/** No results (no location permission). */
object EmptyResultFlow : ResultFlow {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}

/** Runs block on the collector, as a flow builder does. kind is kept as passed. */
class BlockResultFlow(private val block: suspend (FlowCollector<Any?>) -> Unit, val kind: Int) : ResultFlow {
    override suspend fun collect(collector: FlowCollector<Any?>) = block(collector)
}

/** The deadline of the latest location request: the clock when it began plus the cache time. */
object RequestTimes {
    @Volatile
    @JvmField
    var deadlineMillis = 0L
}

/**
 * The request's results, from startMillis for timeout ms: the flow ends once that time is out.
 * holder and action are kept as passed; completion is unused.
 */
class CounterFlow(
    private val timeout: Long,
    val holder: ConfigFetchHolder,
    val action: IndexedAction,
    private val startMillis: Long,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        delay(startMillis + timeout - System.currentTimeMillis())
    }
}

/**
 * Each result (a batch of products) goes through the filter; the number it kept is added to the
 * counter and passed on. listeners are kept; completion is unused.
 */
class LocationRetryJob(
    val scope: CoroutineScope2,
    private val filter: CacheFilter,
    private val counter: AtomicInteger,
    val listeners: CopyOnWriteArraySet<ActionResultConsumer>,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        val kept = filter.processBatch(value as List<CachedProduct>)
        counter.addAndGet(kept)
        return kept
    }
}
