package ndrive

/** A node drawn as a shape. */
class ShapeNode(private val id: Long, private val name: String?) : Node {
    override fun id(): Long = id

    override fun name(): String? = name
}
