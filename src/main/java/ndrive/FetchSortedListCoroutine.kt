/*
 * Fetches the provider's list and returns it sorted by the default ordering.
 */
package ndrive

suspend fun fetchSortedListCoroutine(source: SortedListSource): List<*> {
    val cachedList = (source.provider as ListProvider).fetch()
    return ListSorter.sort(cachedList, ListOrdering.DEFAULT)
}
