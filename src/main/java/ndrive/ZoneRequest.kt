package ndrive

/** Asks for the zone settings of the product with this code. */
class ZoneRequest(val productCode: Int)
