package ndrive

/**
 * Stand-in for the app's hidden values (product, mode and feature codes and request names that the app
 * keeps encoded). They are not decoded here and no decoder is written: every lookup throws.
 */
object EncodedValues {
    fun decodeInt(code: Int): Int = throw UnsupportedOperationException("hidden value $code is not available")

    fun decodeString(name: String): String = throw UnsupportedOperationException("hidden string \"$name\" is not available")
}
