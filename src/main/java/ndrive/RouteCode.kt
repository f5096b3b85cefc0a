package ndrive

/** Result code of a route task, as sent in RouteReply. */
enum class RouteCode(private val code: Int) {
    OK(0),
    NO_ROUTE(1),
    NOTHING_PLANNED(2);

    fun value(): Int = code
}
