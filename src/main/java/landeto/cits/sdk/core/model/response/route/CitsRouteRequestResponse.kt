/*
 * Holds a route request reply with a processed flag and message.
 */
package landeto.cits.sdk.core.model.response.route

data class CitsRouteRequestResponse(
    val type: String,
    val routeID: String,
    val processed: Boolean,
    val message: String
    )
