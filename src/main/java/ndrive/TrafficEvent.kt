package ndrive

/**
 * One traffic event ahead on the route: where it starts ([relativeDistance], metres from here), how
 * long it is ([length], metres) and its [severity] (1 low, 2 medium, 3 high).
 */
data class TrafficEvent(val relativeDistance: Float, val length: Float, val severity: Int)
