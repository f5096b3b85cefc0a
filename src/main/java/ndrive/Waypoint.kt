package ndrive

/** A waypoint of a route request is a value provider (ActionMapper hands its providers as waypoints). */
typealias Waypoint = ValueProvider4

/** The point a waypoint stands for: its value. */
val Waypoint.position: Any
    get() = value

/** A route request's waypoints, in order; equal when the waypoints are. */
data class WaypointList(val waypoints: List<Waypoint>)

fun toWaypointList(list: List<Waypoint>): WaypointList = WaypointList(ArrayList(list))

/** What RouteFetcher asks the route service to calculate: the waypoints and the size provider. */
class RouteRequest(
    id: Long,
    points: Array<RoutePoint>,
    time: Long,
    @JvmField val waypointList: WaypointList,
    @JvmField val provider: SizeProvider?,
    origin: String,
    label: String,
)

/** A route the service calculated for request; item is what it answered. */
class FoundRoute(@JvmField val request: RouteRequest, @JvmField val item: RouteItem) : RouteResult

/** A found route's answer: its size provider, the source it came from, and the waypoints with their index. */
class RouteItem(
    private val size: SizeProvider,
    private val items: ItemSource,
    @JvmField val providers: List<kotlin.collections.IndexedValue<Waypoint>>,
) {
    fun getSize(): SizeProvider = size

    fun getItems(): ItemSource = items
}
