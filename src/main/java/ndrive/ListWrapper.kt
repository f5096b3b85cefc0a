package ndrive

/** A read-only view of [list] from [start] on (StateMachineWrapper kind 2 hands on the whole list). */
class ListWrapper(private val list: List<*>, private val start: Int) : AbstractList<Any?>() {
    override val size: Int
        get() = list.size - start

    override fun get(index: Int): Any? = list[start + index]
}
