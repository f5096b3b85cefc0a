package ndrive

/**
 * Stand-in for the app's hidden strings (key material and algorithm names that the app keeps
 * encoded). They are not decoded here and no decoder is written: every lookup throws, so the
 * secure payload of SecureConfigStore cannot be decoded.
 */
object StringKeys {
    @JvmStatic
    fun lookup(name: String): String =
        throw UnsupportedOperationException("hidden string \"$name\" is not available")
}
