package ndrive

import android.content.Context

/** Opens the app's private shared preferences of a name, once the application context is set. */
object PreferencesProvider {
    suspend fun open(name: String): Any =
        (ContextAwaiter.await(13L, ContextSource.APPLICATION) as Context).getSharedPreferences(name, Context.MODE_PRIVATE)
}
