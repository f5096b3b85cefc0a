package ndrive

/** The two nodes the current location can come from. */
class NodePair(val primary: Node, val secondary: Node)
