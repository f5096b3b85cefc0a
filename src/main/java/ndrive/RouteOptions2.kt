package ndrive

/** Options of the map data requests: whether the secondary node of the pair gives the current location. */
class RouteOptions2(val useSecondary: Boolean)
