package ndrive

/** What a session's request asks for. */
enum class RequestKind {
    ITEMS
}
