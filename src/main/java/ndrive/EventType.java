package ndrive;

/**
 * Kinds of road events shown as traffic items. The order is read by ordinal: by EventMapper's alert
 * filter (0 and 20 follow the ghost driver setting, 24 to 28 the works, 30 to 42 the static road
 * signs, 43 (UNMAPPED) is never alerted) and by the warning card's icon and title tables
 * (LaneGuidanceFunction: 1 person, 2-3 ambulance, 4-5 fire brigade, 6-7 police, 8 accident, ...).
 */
public enum EventType {
    GHOST_DRIVER,
    PEOPLE_ON_THE_ROAD,
    STATIONARY_AMBULANCE_VEHICLE,
    PRIORITY_AMBULANCE_VEHICLE,
    STATIONARY_FIRE_BRIGADE_VEHICLE,
    PRIORITY_FIRE_BRIGADE_VEHICLE,
    STATIONARY_POLICE_VEHICLE,
    PRIORITY_POLICE_VEHICLE,
    ACCIDENT,
    STATIONARY_EMERGENCY_VEHICLE,
    PRIORITY_EMERGENCY_VEHICLE,
    STATIONARY_CUSTOMS_VEHICLE,
    PRIORITY_CUSTOMS_VEHICLE,
    SLOW_MOVING_VEHICLE,
    SLOW_SERVICE_VEHICLE,
    ANIMALS_ON_THE_ROAD,
    SLIPPERY_ROAD,
    OIL_ON_THE_ROAD,
    ICE_ON_THE_ROAD,
    SPILLAGE_ON_THE_ROAD,
    /** Ordinal 20, alerted with the ghost driver setting; no mapping produces it. */
    RESERVED,
    BROKEN_DOWN_VEHICLE,
    TRAFFIC_LIGHT,
    TRAFFIC_CONGESTION,
    ROADWORKS,
    CLEARANCE_WORKS,
    MAINTENANCE_WORKS,
    RESURFACING_WORKS,
    ROAD_MARKING_WORKS,
    /** Ordinal 29: has its own alert setting and no warning card (speed limits show in their panel). */
    SPEED_LIMIT,
    STATIC_ROAD_SIGN_C1,
    STATIC_ROAD_SIGN_C3,
    STATIC_ROAD_SIGN_B1,
    STATIC_ROAD_SIGN_A43,
    STATIC_ROAD_SIGN_C5,
    STATIC_ROAD_SIGN_C9,
    STATIC_ROAD_SIGN_C23,
    STATIC_ROAD_SIGN_C35,
    STATIC_ROAD_SIGN_C39,
    STATIC_ROAD_SIGN_B19,
    STATIC_ROAD_SIGN_A25,
    STATIC_ROAD_SIGN_M9,
    STATIC_ROAD_SIGN_M10,
    UNMAPPED
}
