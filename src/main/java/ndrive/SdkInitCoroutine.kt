/*
 * Runs the app's event dispatcher guarded, with resolve, list-fetch and route-event handlers built
 * for the given context.
 */
package ndrive

import android.content.Context

suspend fun initSdkCoroutine(context: Context) {
    val dispatcher = AppInitializer.eventDispatcher
    dispatcher.runGuarded(
        context,
        ResolveContinuation(dispatcher, context, null),
        FetchListAction(dispatcher, context, null),
        RouteEventHandler(2, null, 2) as suspend (OtherProcess) -> Unit,
    )
}
