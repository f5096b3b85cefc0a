package ndrive

/** The actions ActionMapper maps to value providers and back. */
enum class ActionType {
    ABANDON,
    ACTIVATION_TYPE,
    ALLOW_MOTORWAYS,
    ALL_FILES,
    ACTIVE_DIRECTIONS,
    ACTION,
    SET_DEMONSTRATION_SPEED_MULTIPLIER,
    SETTINGS_DISPLAY_MAP_POI_CATEGORIES,
    APPLYING_PUNCTUATION_NORMALIZATION,
    FORMATTED_AREA_ADDRESS_POSTAL_CODE,
    STARTUP_FLOW_CONTROLLER_STATE_SAVER,
}

/** ActionMapper's switch table over the size type codes 1 to 3: each picks its own branch. */
object ActionMapperWhenMappings {
    @JvmField
    val sizeTypeMapping = intArrayOf(1, 2, 3)
}
