// Stand-in for the outside messaging service whose token the main process hands to the route
// process (TokenCommand). No such service runs here: there is no token, so the caller does not
// cache one and asks again next time.
package ndrive

import android.content.Context

object TokenSource {
    suspend fun fetch(context: Context): String? = null
}
