package ndrive

/** A node drawn as a text label. */
class TextNode(private val id: Long, private val name: String?) : Node {
    override fun id(): Long = id

    override fun name(): String? = name
}
