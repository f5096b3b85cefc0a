package ndrive

import android.content.Context
import android.location.Location
import android.os.Looper
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withTimeout

/**
 * MapSessionManager's location pipeline: the fused client's batches (callback) go to updates,
 * KeyForwarderJob puts each batch's last location in state, DatabaseModule9 keeps it in store, and
 * SyncCacheJob starts state from the store's cached location. Its jobs run under dispatcher, a job
 * of scope's.
 */
class ChannelTest7(@JvmField val kind: Int) {
    lateinit var context: Context
    lateinit var updates: Channel<Any?>
    lateinit var scope: CoroutineScope
    lateinit var dispatcher: CompletableJob
    lateinit var state: Lazy<Any?>
    lateinit var client: LazyClient
    lateinit var request: RouteStats
    lateinit var callback: PipelineCallback
    lateinit var store: LocationStore

    /** The latest location, null until one is known (state's lazily made value). */
    @Suppress("UNCHECKED_CAST")
    val location: MutableStateFlow<Location?>
        get() = state.value as MutableStateFlow<Location?>

    /**
     * The pipeline's locations while the client delivers updates for request: they are asked for
     * when collecting starts (a failed request ends the flow with its failure) and removed when it ends.
     */
    fun observe(request: RouteStats): Result2 {
        val block: suspend (FlowCollector<Any?>) -> Unit = { collector ->
            val fused = client.invoke()
            try {
                fused.requestLocationUpdates(request, callback, Looper.getMainLooper()).await()
                location.filterNotNull().collect { collector.emit(it) }
            } finally {
                fused.removeLocationUpdates(callback)
            }
        }
        return LambdaFlow(block, 1)
    }

    /** Removes the updates and ends the pipeline's jobs, waiting at most timeoutMillis. */
    suspend fun stop(timeoutMillis: Long) {
        withTimeout(timeoutMillis, PipelineTask(this, null))
    }
}
