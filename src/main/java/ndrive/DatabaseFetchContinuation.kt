/*
 * Runs a FetchFlow for the holder's coordinator and route inside a TimeoutBlockRunner with a 15996
 * ms limit. LogConfig.execute receives this coroutine's continuation, and its return value is
 * either the result or the suspension marker.
 */
package ndrive

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun fetchFromDatabase(holder: ViewModelHolder, route: RouteType): Any? {
    // The data source's coordinator is cast to SyncCoordinator, so any other type throws before
    // the fetch starts.
    val disposable = holder.dataSource
    return suspendCoroutineUninterceptedOrReturn { LogConfig.execute(
        TimeoutBlockRunner(
            timeoutMillis = 15996L,
            block = FetchFlow(
                syncCoordinator = (disposable.coordinator as SyncCoordinator),
                providerManager = route,
                null
            ),
            onTimeout = FunctionRefAdapter(15),
            null
        ), it
    ) }
}
