package ndrive

/**
 * The mapper the dispatcher applies to a request's raw answer; kind picks it.
 * 13: a raw query's rows, handed to the RawQueryRequest's callback as the query gave them.
 */
class CallbackLambda(private val request: DbRequest, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> value
        else -> throw IllegalArgumentException("kind $kind")
    }
}
