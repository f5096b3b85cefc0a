/*
 * Builds one location pipeline in init and serves the Repository methods through it. The pipeline
 * gets its own supervisor scope, a child supervisor job used as its dispatcher, a buffered update
 * channel, a lazily created location StateFlow, a location client, a request, a callback and a
 * store built with the settings interval. Nothing is launched until initialize runs. initialize
 * starts two session tasks on a separate scope and three jobs on the pipeline's scope. Item
 * fetches and pending-broadcast registration each run through TimedRequestTask under a timeout and
 * yield a SessionFetchResult.
 */
package ndrive

import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Looper
import com.sysator.mi9.receivers.MapBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class MapSessionManager(
    private val context: Context,
    private val blockingLatch: CustomSettings,
    val asyncCounter: ApiService2,
    private val coroutineScope: TimedSource
) : Repository {

    val sessionPipeline: ChannelTest7

    private val taskScope: CoroutineScope

    /**
     * The scope must be set before the dispatcher, because the dispatcher is built from that
     * scope's context.
     */
    init {
        val pipeline = ChannelTest7(0)
        pipeline.context = context
        // With a buffered channel, senders suspend only once the default buffer is full.
        pipeline.updates = Channel(Channel.BUFFERED)
        val pipelineScope = CoroutineScope(SupervisorJob())
        pipeline.scope = pipelineScope
        // The cast holds because that scope's context consists only of the SupervisorJob, which is
        // itself the context. Jobs launched with this child fail independently, but cancelling
        // pipelineScope cancels them too.
        pipeline.dispatcher = SupervisorJob(pipelineScope.coroutineContext as Job)
        // The StateFlow is created on first access, starting at null.
        pipeline.state = lazy { MutableStateFlow<Location?>(null) }
        FusedLocationApiClient.i
        val api = NoApiOptions.a
        val handler = ApiClientSettings(StatusExceptionMapper(16), Looper.getMainLooper())
        val client = FusedLocationApiClient(context, LocationServicesApi.a, api, handler)
        pipeline.client = LazyClient(client, 9)
        pipeline.request = RouteStats(256097L, 0.0f, 105, 256097L, 0L, null, null)
        pipeline.callback = PipelineCallback(pipeline, 22)
        val interval = blockingLatch.interval
        PipelineTask(pipeline, null)
        CoroutineLambda(1, null, 1)
        pipeline.store = LocationStore(context, interval)
        sessionPipeline = pipeline
        // This comes from a separate CoroutineScope(SupervisorJob()) call from the pipeline's scope, so the session tasks
        // in initialize run apart from the pipeline jobs.
        taskScope = CoroutineScope(SupervisorJob())
    }

    override suspend fun start() {
        // start suspends until CustomDecoder2 and any coroutines it launches have finished.
        coroutineScope(CustomDecoder2(null, blockingLatch, this))
    }

    override fun observeLocation(location: RouteStats): Result2 {
        return sessionPipeline.observe(location)
    }

    override suspend fun stop() {
        sessionPipeline.stop(5447L)
    }

    override suspend fun checkReady(): Boolean {
        // Returns true only after ReadyCheckTask's scope completes; any exception from it
        // propagates instead.
        coroutineScope(ReadyCheckTask(this, null))
        return true
    }

    override suspend fun fetchItems(index: Int): List<Any?> {
        val request = ItemsRequest(RequestKind.ITEMS, index)
        // If 72988 ms pass, withTimeout throws TimeoutCancellationException, which this method
        // does not catch. A FetchFailure becomes an empty list.
        val result = withTimeout(72988L, TimedRequestTask(request, SessionItemsTask(this, null), null)) as SessionFetchResult
        return when (result) {
            is FetchSuccess -> result.value as List<Any?>
            is FetchFailure -> emptyList()
        }
    }

    suspend fun registerPendingBroadcast(id: Int, action: RouteStats?): SessionFetchResult {
        // runCatching turns any throwable, including the timeout, into a failure. The failure is
        // reported and then returned as FetchFailure.
        val outcome = runCatching {
            val intent = AppServices2.createIntent(context, MapBroadcastReceiver::class.java, "active")
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                id,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 167772160 else 134217728
            )
            val request = PendingUpdateRequest(action, pendingIntent)
            withTimeout(86643L, TimedRequestTask(request, RegisterUpdatesTask(this, null), null)) as SessionFetchResult
        }
        outcome.exceptionOrNull()?.let { ErrorReporter.report(it) }
        return outcome.getOrElse { FetchFailure(it) }
    }

    suspend fun initialize(): MapSessionManager {
        // launch returns at once, so initialize does not wait for these session tasks.
        taskScope.launch(block = SessionEventsTask(this, null))
        taskScope.launch(block = SessionStateTask(this, null))

        // Starts the pipeline's own jobs on its scope
        val pipeline = sessionPipeline
        val dispatcher = pipeline.dispatcher
        // These two jobs run under the child dispatcher job, while SyncCacheJob is launched
        // directly under the pipeline scope's own job.
        pipeline.scope.launch(dispatcher, block = KeyForwarderJob(pipeline, null))
        pipeline.scope.launch(dispatcher, block = DatabaseModule9(pipeline, null))
        pipeline.scope.launch(block = SyncCacheJob(pipeline))

        return this
    }

    suspend fun idle() {}

    companion object
}
