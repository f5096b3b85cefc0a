package ndrive

/**
 * How the values one key has in several routes combine: a feature any route crosses (or
 * violates) counts for the itinerary, so true wins over false, and of numbers the largest is kept.
 */
enum class MergeFunctions {
    CROSSES,
    VIOLATES;

    fun merge(a: Any?, b: Any?): Any? = when {
        a == null -> b
        b == null -> a
        a is Boolean && b is Boolean -> a || b
        a is Number && b is Number -> if (b.toDouble() > a.toDouble()) b else a
        else -> a
    }
}
