// Stand-in for the crypto library's FIPS compatibility check (MultiProtocolHandler's MAC key
// managers): no FIPS-only mode here, so every algorithm may be used.
package ndrive

object FipsCompatibility {
    fun isCompatible(algorithm: Int): Boolean = true
}
