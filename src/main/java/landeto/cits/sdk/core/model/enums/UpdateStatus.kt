/*
 * Turns a result string from a response into a status constant.
 */
package landeto.cits.sdk.core.model.enums

public enum class UpdateStatus {
    SUCCESS,
    BAD_REQUEST,
    UNAUTHORIZED,
    INTERNAL_SERVER_ERROR,
    UNKNOWN;

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "Success" or "bad_request" fall through to
         * UNKNOWN rather than throwing.
         */
        public fun fromResult(result: String): UpdateStatus {
            return when (result) {
                "badrequest" -> BAD_REQUEST
                "success" -> SUCCESS
                "internal_server_error" -> INTERNAL_SERVER_ERROR
                "unauthorized" -> UNAUTHORIZED
                else -> UNKNOWN
            }
        }
    }
}
