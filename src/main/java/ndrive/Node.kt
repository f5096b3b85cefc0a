package ndrive

/** A map node the current location is read from: its id and name (null when it has none). */
interface Node {
    fun id(): Long

    fun name(): String?
}
