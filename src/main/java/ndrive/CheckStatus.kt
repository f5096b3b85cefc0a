package ndrive

/** Outcome of a check; UNKNOWN until a result is known. */
enum class CheckStatus {
    UNKNOWN,
}
