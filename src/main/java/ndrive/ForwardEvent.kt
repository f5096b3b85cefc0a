package ndrive

/** An event forwardCoroutine hands on to an ApiHolder's updates. */
interface ForwardEvent
