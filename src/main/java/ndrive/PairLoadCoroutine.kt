/*
 * Runs the SdkCallback and RouteEventHandler blocks as concurrent async jobs in the scope, then
 * awaits both and wraps their results in a LoadedPair.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun loadPairCoroutine(scope: CoroutineScope): LoadedPair {
    val deferred1 = scope.async(block = SdkCallback(2, null, 0) as suspend CoroutineScope.() -> Any?)
    val deferred2 = scope.async(block = RouteEventHandler(2, null, 4) as suspend CoroutineScope.() -> Any?)

    return LoadedPair(deferred1.await(), deferred2.await())
}
