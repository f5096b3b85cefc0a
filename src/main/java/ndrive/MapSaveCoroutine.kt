package ndrive

class MapSaveCoroutine(private val store: AccountManager2) {

    suspend fun run(): Any? {
        // Pending requests are loaded first, and awaitAllResults receives them as its input.
        val changed = store.pendingRequests.load()
        return store.awaitAllResults(changed)
    }
}
