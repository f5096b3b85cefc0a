package ndrive

/** Reads parts of the navigation monitor's messages. */
object NavigationParser {
    /** A street info array: its names (street name, number...), text items only, in order. */
    fun parseStreetInfo(array: ArgList): List<String> = array.items.filterIsInstance<String>()
}
