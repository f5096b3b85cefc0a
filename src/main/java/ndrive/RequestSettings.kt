package ndrive

/**
 * A request's settings: where it goes and the app's product id (as AppIdentity: the app's version
 * and package). CrashReporter2 puts the id in each crash row; RoutingConfig reads the endpoint and
 * PlaceSelectionDaoImpl builds one from two string columns.
 */
class RequestSettings(@JvmField val endpoint: String?, @JvmField val productId: String?)
