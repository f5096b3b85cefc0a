package ndrive

/**
 * Stand-in for the ad measurement SDK's state (ads are not served here): c is its one instance and
 * b tells whether the SDK was activated, which nothing here does.
 */
class y31 {
    @JvmField
    var b: Boolean = false

    companion object {
        @JvmField
        val c: y31 = y31()

        // Also stands in for the crypto library's FIPS compatibility check under this name
        // (MultiProtocolHandler): no FIPS-only mode here, so every algorithm may be used.
        fun M(algorithm: Int): Boolean = true
    }
}
