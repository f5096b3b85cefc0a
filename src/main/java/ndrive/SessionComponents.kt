package ndrive

/** A session's parts, as FlowCollectCoroutine2 reads them (the handler is typed where it is used: EventHandler). */
interface SessionComponents {
    val eventHandler: Any?
}
