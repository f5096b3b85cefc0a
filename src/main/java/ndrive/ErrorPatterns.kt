package ndrive

/**
 * The pattern CrashReporter2 cuts (its last match) out of a crash message. The first commit gives
 * no pattern text (it would be one of the app's hidden values), so none is set and messages stay
 * whole.
 */
object ErrorPatterns {
    val messagePattern: Lazy<Regex?> = lazyOf(null)
}
