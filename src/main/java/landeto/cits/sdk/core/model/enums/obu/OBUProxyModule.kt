package landeto.cits.sdk.core.model.enums.obu

/**
 * The OBU proxy modules a wrapped message is addressed to; type is the number in the envelope's
 * "type" field. NONE sends the message unwrapped.
 */
enum class OBUProxyModule(val type: Int) {
    NONE(-1),
    CLIENT_UPDATE(1),
    CONNECTION_STATUS_UPDATE(2),
    ECHO(3),
    GPS(100),
    CITS(200),
    FLEET_META(300),
    DRIVER_SERVICE_TIMES(302),
    FLEET_DISPATCH_MESSAGE(304),
    UPDATE_LANGUAGE(305),
    SPEED_TRAP_EVENT(306),
    TRUCK_PARKING(307),
    JOB(308),
    COMPANY(400),
    NAVIGATION(401)
}
