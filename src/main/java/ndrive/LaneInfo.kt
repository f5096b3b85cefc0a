package ndrive

/**
 * One lane of the navigation message: its directions (active for the route, inactive), types,
 * forming/ending, left divider (code, 0: none known) and whether traffic runs against the route.
 */
class LaneInfo(
    val activeDirections: List<ManeuverDirection>,
    val inactiveDirections: List<ManeuverDirection>,
    val types: List<LaneType>,
    val formingEnding: List<LaneFormingEnding>,
    val leftDivider: Int,
    val negativeFlow: Boolean
)
