/*
 * Represents whether a value grows, shrinks or stays the same, decoded either from a character
 * code or from a one-character string.
 */
package landeto.cits.sdk.core.model.response.generalObjects

enum class Evolution {
    GROWING,
    SHRINKING,
    STABLE;

    companion object {
        // Character codes: '+' = 43, '-' = 45, '=' = 61
        fun parseFromInt(i: Int): Evolution? {
            // Any code other than the three listed gives null, so callers must handle a missing
            // trend.
            return when (i){
                43->{
                    GROWING
                }
                45 ->{
                    SHRINKING
                }
                61->{
                    STABLE
                }
                else ->null
            }
        }


        /**
         * Unlike parseFromInt, this never returns null: "=" and any unmatched string fall back to
         * STABLE.
         */
        fun parseFromChar(s: String):Evolution {
            if (s=="+")return GROWING
            if (s=="-")return SHRINKING
            return STABLE
        }

    }
}
