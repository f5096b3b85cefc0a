package ndrive

/** Holds the repository singletonSendCoroutine sends through. */
interface ChannelManager {
    val repo: MapRepo
}
