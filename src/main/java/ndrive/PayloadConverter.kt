package ndrive

import android.os.Bundle

/** Reads a data payload's bundle into a map of its values by name. */
object PayloadConverter {
    @JvmStatic
    fun convert(data: Bundle): Map<String, Any?> =
        data.keySet().associateWith { @Suppress("DEPRECATION") data.get(it) }
}
