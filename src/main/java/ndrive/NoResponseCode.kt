package ndrive

/** The code a route request reports when its answer carried none: status code 0. */
object NoResponseCode : ResponseCode() {
    override fun getStatusCode(): Int = 0
}

/** The status item a response code stands for (ActionMapper.loadState's answer). */
fun ResponseCode.toResult(): Any = Item.fromCode(this)
