/*
 * Maps the exact reason text of a parking option to a constant.
 */
package landeto.cits.sdk.core.model.response.parking.submodel.v2

enum class ParkingReason {
    BEST_OPTION,
    ALTERNATIVE_OPTION,
    UNKNOWN;

    companion object {
        fun fromValue(value: String): ParkingReason {
            // Matching is case-sensitive, so "best option" or any other text yields UNKNOWN.
            return if (value == "Best option") {
                BEST_OPTION
            } else if (value == "Alternative option") {
                ALTERNATIVE_OPTION
            } else {
                UNKNOWN
            }
        }
    }
}
