package ndrive

/**
 * Stand-in for the derivation of the navigation database's passphrase from the app's hidden
 * secret (see SecretReader): no key derivation is written for hidden key material, so derive throws.
 */
class PassphraseDeriver(val packageName: String, val first: Int, val second: Int) {
    fun derive(secret: String, label: String): String =
        throw UnsupportedOperationException("the database passphrase of $packageName is not available")
}
