/*
 * Sends every item in the list through the repo's sendAll.
 */
package ndrive

suspend fun sendListCoroutine(repo: MapRepo, items: List<*>) {
    repo.sendAll(items)
}
