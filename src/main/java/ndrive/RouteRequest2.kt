package ndrive

import kotlinx.coroutines.CoroutineScope

/** What the map data repository works with: the scope its requests run in and its options. */
class RouteRequest2(val scope: CoroutineScope, val options: RouteOptions2)
