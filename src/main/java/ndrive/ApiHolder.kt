package ndrive

/** Where forwardCoroutine hands its events. */
interface ApiHolder {
    val updates: PL
}
