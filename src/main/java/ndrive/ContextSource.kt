package ndrive

/** Which context ContextAwaiter waits for. */
enum class ContextSource {
    APPLICATION
}
