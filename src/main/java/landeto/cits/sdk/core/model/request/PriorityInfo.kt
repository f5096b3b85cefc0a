/*
 * Carries whether a request asks for priority; false unless set.
 */
package landeto.cits.sdk.core.model.request

data class PriorityInfo(
    val requestPriority: Boolean = false
)
