/*
 * Pairs a current resting-time value with its minimum.
 */
package landeto.cits.sdk.core.model.response

data class ServiceRestingTime (
    val current: Int,
    val minimum: Int
)
