package ndrive

/** Holds the current Client (RequestSender casts it). */
interface ClientOwner {
    val client: Any?
}
