package landeto.cits.sdk.core.model.enums.monitoring

/** Monitoring-and-evaluation use cases: usecaseId and optional subcategory are sent as given. */
enum class UseCase(val usecaseId: Int, val subcategory: Int? = null) {
    TRAFFIC_LIGHT(1),
    ROAD_WORKS(2),
    DANGEROUS_SITUATION(3),
    SLOW_MOVING_VEHICLE(4),
    EMERGENCY_VEHICLE(5),
    IN_VEHICLE_SIGNAGE(6),
}
