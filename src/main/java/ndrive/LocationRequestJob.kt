/*
 * Starts a location request by filling a ConfigFetchHolder with the app context and request
 * config, then checking for a coarse or fine location permission. Without one it uses an empty
 * result flow; with one it builds a timed counter flow. Either flow is then wrapped with a
 * LocationRetryJob and collected through RetryFlowCollector, so the retry wrapping applies in both
 * cases.
 */
package ndrive

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

class LocationRequestJob(
    private val locationState: LocationRequestState,
    private val contextHolder: AnalyticsHelper,
    private val requestConfig: RequestConfig,
    private val attemptCounter: AtomicInteger,
    private val listeners: CopyOnWriteArraySet<ActionResultConsumer>,
) {
    suspend fun run(scope: CoroutineScope2) {
        val provider = locationState.state
        val cache = locationState.locator
        val logger = locationState.history
        val permissionChecker = CacheFilter(logger, cache, provider)
        val appContext = contextHolder.context
        val config = requestConfig
        // The callback and task are given this same holder, so they see the context and config set
        // here.
        val holder = ConfigFetchHolder()
        holder.context = appContext
        holder.config = config
        holder.action = IndexedAction(StateContainer(), 17)
        holder.supplier = ConstantSupplier(0, 8)
        holder.callback = IndexedCallback(holder, 16)
        holder.task = HolderTask(holder, null)
        val currentTimeMillis = System.currentTimeMillis()
        // Either permission is enough; checkSelfPermission returns 0 when granted.
        val isLocationPermissionGranted =
            RetryFlowCollector.hasPermission(appContext, "android.permission.ACCESS_COARSE_LOCATION") ||
                appContext.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
        // Without a location permission nothing is requested
        val providerResultFlow: ResultFlow = if (!isLocationPermissionGranted) {
            EmptyResultFlow
        } else {
            val timeout = config.configCacheTime
            // Shared deadline; for example, now 1000 and configCacheTime 30000 give 31000.
            RequestTimes.deadlineMillis = System.currentTimeMillis() + timeout
            val action = holder.action as IndexedAction
            BlockResultFlow(CounterFlow(timeout, holder, action, currentTimeMillis, null), 1)
        }
        RetryFlowCollector.collect(
            FlowBuilder(
                TransparentFlow(
                    providerResultFlow,
                    LocationRetryJob(scope, permissionChecker, attemptCounter, listeners, null)
                ),
                Options(3, null, 0),
                1
            )
        )
    }
}
