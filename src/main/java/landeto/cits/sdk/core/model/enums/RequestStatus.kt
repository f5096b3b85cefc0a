/*
 * Outcome with exactly two values, SUCCESS and FAILED.
 */
package landeto.cits.sdk.core.model.enums

enum class RequestStatus {
    SUCCESS,
    FAILED
}
