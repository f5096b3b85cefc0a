package ndrive

import android.app.PendingIntent

/** A request for location updates delivered as broadcasts of intent; a null request takes the pipeline's. */
class PendingUpdateRequest(@JvmField val request: RouteStats?, @JvmField val intent: PendingIntent)
