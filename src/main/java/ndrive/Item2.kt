package ndrive

/** One stored item (SharedPrefsCache writes it as JSON under its id). */
class Item2(
    val id: Long,
    val createdAt: Long,
    val entries: Array<ItemEntry>,
    val updatedAt: Long,
    val type: Int,
    val status: Int,
    val name: String,
    val label: String,
) : ItemSourceBase

/** One entry of an Item2. */
class ItemEntry(val value: Int)
