package ndrive

import android.content.Context

/** The application context, set by the start flow (AppContextFlow, NavigationDatabaseProvider). */
object AppContextHolder {
    @JvmField
    @Volatile
    var context: Context? = null
}
