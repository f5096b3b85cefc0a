package ndrive

/** The five kinds of item SharedPrefsCache.loadRecent reads; a kind's id is its item's key. */
sealed class ItemKind(private val id: Int) {
    fun id(): Int = id
}

object PrimaryItemKind : ItemKind(0)
object SecondaryItemKind : ItemKind(1)
object TertiaryItemKind : ItemKind(2)
object QuaternaryItemKind : ItemKind(3)
object QuinaryItemKind : ItemKind(4)
