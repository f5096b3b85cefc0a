package ndrive

/** A change to the saved-items list: an item added, an item's rating updated, or an item removed. */
sealed class SavedItemChange

class SavedItemAdded(val item: SavedItem) : SavedItemChange()

class SavedItemUpdated(val id: String, val rating: Int) : SavedItemChange()

class SavedItemRemoved(val id: String) : SavedItemChange()
