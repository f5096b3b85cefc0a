/*
 * Holds a route-stopped notification's type, route ID and reason; TYPE gives its type name.
 */
package landeto.cits.sdk.core.model.request.route

data class CITSRouteStoppedNotification(
    val type: String,
    val routeID: String,
    val reason: String
) {
    companion object {
        const val TYPE = "RouteStoppedNotification"
    }
}
