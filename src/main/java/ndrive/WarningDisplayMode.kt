package ndrive

/** What the warning screen shows: the generic card, the traffic lights, the matrix signs, or nothing. */
enum class WarningDisplayMode {
    GENERIC,
    TRAFFIC_LIGHTS,
    MATRIX_SIGNS,
    HIDDEN
}
