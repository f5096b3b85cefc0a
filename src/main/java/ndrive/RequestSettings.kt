package ndrive

/**
 * A request's settings: where it goes and the app's product id. CrashReporter2 puts the id in each
 * crash row; the still-out RoutingConfig reads the endpoint and PlaceSelectionDaoImpl builds one
 * from two string columns.
 */
class RequestSettings(@JvmField val endpoint: String?, @JvmField val productId: String?)
