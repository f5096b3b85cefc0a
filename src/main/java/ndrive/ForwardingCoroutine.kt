package ndrive

/** Passes the item to the reporter's sender. */
suspend fun forwardingCoroutine(crashReporter: CrashReporter2, item: MediaItemList) {
    // Exceptions from the sender reach the caller unchanged.
    crashReporter.sender(item)
}
