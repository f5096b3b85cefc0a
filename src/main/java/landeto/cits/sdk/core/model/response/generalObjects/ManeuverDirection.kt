package landeto.cits.sdk.core.model.response.generalObjects

/** Direction of a route maneuver. */
enum class ManeuverDirection {
    STRAIGHT,
    LEFT,
    RIGHT,
    U_TURN,
    UNKNOWN,
}
