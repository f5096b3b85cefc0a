package ndrive

/** Where ItemCollector hands each collected item. */
interface ItemHub {
    val updates: PL
}
