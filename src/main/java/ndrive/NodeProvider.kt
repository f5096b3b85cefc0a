package ndrive

/** The node pair of the current position; until one is set both nodes are nameless, so no location is known. */
object NodeProvider {
    @Volatile
    var current = NodePair(TextNode(0L, null), TextNode(0L, null))

    fun load(): Any = current
}
