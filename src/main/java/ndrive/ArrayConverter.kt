package ndrive

/** An engine array's items as a set (duplicates collapsed, first order kept). */
object ArrayConverter {
    fun toSet(array: ArgList): Set<Any?> = LinkedHashSet(array.items)
}
