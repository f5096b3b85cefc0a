/*
 * Delegates to AppInitializer.initialize with the supplied Android context.
 */
package ndrive

import android.content.Context

class InitContextContinuation {
    suspend operator fun invoke(context: Context) {
        AppInitializer.initialize(context)
    }
}
