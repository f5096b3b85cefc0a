/*
 * Maps the reason text of a trip advice reply to a constant.
 */
package landeto.cits.sdk.core.model.response.parking.tripadvice

enum class ResponseReason {
    ONLY_ONE_OPTION,
    NO_PARKINGS_FOUND,
    OVERWRITE_IS_SET,
    BEST_NUMBER_OF_OPTIONS;

    companion object {
        fun fromValue(value: String): ResponseReason {
            // Only these three exact strings are recognised; anything else, including a change of
            // case or a missing final full stop, falls back to BEST_NUMBER_OF_OPTIONS.
            return when (value) {
                "Only available parking" -> {
                    ONLY_ONE_OPTION
                }
                "No available nearby parkings found." -> {
                    NO_PARKINGS_FOUND
                }
                "Overwrite is set for one or more parkings." -> {
                    OVERWRITE_IS_SET
                }
                else -> {
                    BEST_NUMBER_OF_OPTIONS
                }
            }
        }
    }
}
