package ndrive

/** Kinds of lane, in the order of the engine's names (Regular, HOV, ... BicycleLane). */
enum class LaneType {
    REGULAR,
    HOV,
    REVERSIBLE,
    EXPRESS,
    ACCELERATION,
    DECELERATION,
    AUXILIARY_LANE,
    SLOW,
    PASSING,
    SHOULDER,
    REGULATED_ACCESS,
    TURN,
    CENTRE_TURN,
    TRUCK_PARKING,
    PARKING_LANE,
    VARIABLE_DRIVING_LANE,
    BICYCLE_LANE
}
