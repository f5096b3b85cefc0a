package ndrive

/**
 * Tells a start-flow message of its remote request's answer (SubmitRequestContinuation): index picks
 * the message's kind, 0 a StartEvent, 1 a StatefulVersion, 2 a ContextHolder3, 3 a ResolvableEvent,
 * 4 a ResultEvent; the answer goes to that message's callback.
 */
class RequestCallback(private val message: Any?, private val index: Int) : Invoker {
    override fun invoke(value: Any?): Any? {
        val callback: Invoker = when (index) {
            0 -> (message as StartEvent).callback
            1 -> (message as StatefulVersion).state
            2 -> (message as ContextHolder3).callback
            3 -> (message as ResolvableEvent).callback
            4 -> (message as ResultEvent).callback
            else -> throw ExceptionWithCode(14)
        }
        return callback.invoke(value)
    }
}

/** A start-flow message asking to resolve the user id it carries; callback is told of the answer. */
class ResolvableEvent(val id: Any?, val callback: Invoker) : StartFlowEvent

/** Resolves a message's user id to its text; a missing id fails. */
object UserIdResolver {
    /** The ads graphs' user id provider (ComponentGraph); what it gives is told nowhere. */
    @JvmField
    val instance: Supplier = UntoldProvider("UserIdResolver.instance")

    @JvmStatic
    fun resolve(id: Any?): String = requireNotNull(id) { "no user id" }.toString()
}
