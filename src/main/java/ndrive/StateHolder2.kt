package ndrive

/** A request's successful outcome, carrying the value it produced (a route request's reply). */
class StateHolder2(@JvmField val value: Any?) : RequestResult("SUCCESS"), FetchResult
