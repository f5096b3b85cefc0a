package ndrive

import android.content.Context

/** Start-flow event carrying the application context that AppInitializer.initialize was given. */
class ContextAction(val context: Context) : StartFlowEvent
