package ndrive

import android.content.Context
import kotlinx.coroutines.channels.Channel

/** AccountSession's database side: the dispatcher its requests run on, once the database is open. */
class AccountHolder {
    @Volatile
    var holder: Any? = null

    val channel = Channel<Any?>(Channel.UNLIMITED)

    /** Opens the navigation-info database (as the app's start does) and builds the dispatcher over it. */
    suspend fun initialize(context: Context): Boolean {
        val database = NavigationDatabaseProvider().getDatabase(context, true) ?: return false
        holder = ActionDispatcher2(database)
        return true
    }
}
