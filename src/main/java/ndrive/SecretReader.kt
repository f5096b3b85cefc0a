package ndrive

import android.content.Context

/**
 * Stand-in for the reader of the app's hidden secret values (the navigation database's passphrase
 * source, named by a hidden string): the secret is not available here and nothing decodes it, so
 * every read throws and the encrypted database is not built.
 */
object SecretReader {
    @JvmStatic
    fun read(context: Context, name: String): String =
        throw UnsupportedOperationException("hidden secret \"$name\" is not available")
}
