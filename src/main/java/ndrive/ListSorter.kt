package ndrive

/**
 * Where fetchSortedListCoroutine takes its list from: the provider that fetches it (ListSource is
 * the built stream of a list's items, another shape).
 */
class SortedListSource(@JvmField val provider: ListProvider)

/** Fetches a list, suspending until it is there. */
interface ListProvider {
    suspend fun fetch(): List<*>
}

/** An order a list can be sorted in. */
enum class ListOrdering(@JvmField val comparator: Comparator<Any?>) {
    /** The items' natural order, nulls first. */
    DEFAULT(nullsFirst(Comparator { a: Any, b: Any ->
        @Suppress("UNCHECKED_CAST")
        (a as Comparable<Any>).compareTo(b)
    }))
}

object ListSorter {
    /** A sorted copy of the list; the list itself is left as it is. */
    @JvmStatic
    fun sort(list: List<*>, ordering: ListOrdering): List<*> = list.sortedWith(ordering.comparator)
}
