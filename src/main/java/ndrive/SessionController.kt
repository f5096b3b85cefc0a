package ndrive

/** What FlowCollectCoroutine2 hands each session event through: its components' event handler. */
interface SessionController {
    val components: SessionComponents
}
