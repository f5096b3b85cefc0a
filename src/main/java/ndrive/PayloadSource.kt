package ndrive

/** Builds the payload uploadCoroutine sends. */
interface PayloadSource {
    fun create(): Any?
}
