package ndrive

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Looper
import com.sysator.mi9.receivers.MapBroadcastReceiver

/**
 * Repository backed by one pipeline built in init; the pipeline's jobs start only in initialize().
 */
class MapSessionManager(
    private val context: Context,
    private val blockingLatch: CustomSettings,
    val asyncCounter: ApiService2,
    private val coroutineScope: TimedSource
) : Repository {

    val sessionPipeline: ChannelTest7

    private val taskScope: LF0

    /**
     * The scope must be set before the dispatcher, because the dispatcher is built from that
     * scope's c field.
     */
    init {
        val pipeline = ChannelTest7(0)
        pipeline.context = context
        pipeline.updates = D40.a(-2, 0, 6)
        val pipelineScope = Lb1.a()
        pipeline.scope = pipelineScope
        pipeline.dispatcher = q20(pipelineScope.c as n20)
        pipeline.state = oN0(e40.s)
        pe1.i
        val api = R6.a
        val handler = wU(XH1(16), Looper.getMainLooper())
        val client = pe1(context, p70.a, api, handler)
        pipeline.client = LazyClient(client, 9)
        pipeline.request = RouteStats(256097L, 0.0f, 105, 256097L, 0L, null, null)
        pipeline.callback = PipelineCallback(pipeline, 22)
        val interval = blockingLatch.interval
        PipelineTask(pipeline, null)
        CoroutineLambda(1, null, 1)
        pipeline.store = LocationStore(context, interval)
        sessionPipeline = pipeline
        // This comes from a separate Lb1.a() call from the pipeline's scope, so the session tasks
        // in initialize run apart from the pipeline jobs.
        taskScope = Lb1.a()
    }

    override suspend fun start() {
        Oy.p(CustomDecoder2(null, blockingLatch, this))
    }

    override fun observeLocation(location: RouteStats): Result2 {
        return sessionPipeline.observe(location)
    }

    override suspend fun stop() {
        sessionPipeline.stop(5447L)
    }

    /**
     * Always returns true once the task call returns; the task's result is not used.
     */
    override suspend fun checkReady(): Boolean {
        Oy.p(ReadyCheckTask(this, null))
        return true
    }

    /**
     * A FetchFailure becomes an empty list, so callers cannot tell a failure from an empty result.
     */
    override suspend fun fetchItems(index: Int): List<Any?> {
        val request = ItemsRequest(RequestKind.ITEMS, index)
        val result = E00.a(72988L, TimedRequestTask(request, SessionItemsTask(this, null), null)) as SessionFetchResult
        return when (result) {
            is FetchSuccess -> result.value as List<Any?>
            is FetchFailure -> emptyList()
        }
    }

    /**
     * Any exception from building the intent or registering is reported and returned as
     * FetchFailure rather than thrown.
     */
    suspend fun registerPendingBroadcast(id: Int, action: RouteStats?): SessionFetchResult {
        val outcome = runCatching {
            val intent = AppServices2.createIntent(context, MapBroadcastReceiver::class.java, "active")
            // The id is the request code that keeps pending intents apart. From API 31, Android
            // requires an explicit mutability flag, so the flags differ by version.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                id,
                intent,
                if (Build.VERSION.SDK_INT >= 31) 167772160 else 134217728
            )
            val request = PendingUpdateRequest(action, pendingIntent)
            E00.a(86643L, TimedRequestTask(request, RegisterUpdatesTask(this, null), null)) as SessionFetchResult
        }
        outcome.exceptionOrNull()?.let { ErrorReporter.report(it) }
        return outcome.getOrElse { FetchFailure(it) }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    suspend fun initialize(): MapSessionManager {
        LF0.i(taskScope, SessionEventsTask(this, null))
        LF0.i(taskScope, SessionStateTask(this, null))

        // Starts the pipeline's own jobs on its scope
        val pipeline = sessionPipeline
        // This cast relies on init having stored a q20 dispatcher.
        val dispatcher = pipeline.dispatcher as q20
        (pipeline.scope as LF0).h(dispatcher, KeyForwarderJob(pipeline, null))
        (pipeline.scope as LF0).h(dispatcher, DatabaseModule9(pipeline, null))
        LF0.i(pipeline.scope as LF0, SyncCacheJob(pipeline))

        return this
    }

    suspend fun idle() {}

    companion object
}
