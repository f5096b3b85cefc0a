/*
 * Handles a broadcast by clearing ad debug logging and marking its enablement out of date under
 * AdDebugLoggingState.lock, then asks AndroidSchedulers.updateAdDebugLogging to refresh it outside
 * that lock.
 */
package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AdDebugResetReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (AdDebugLoggingState.lock) {
            AdDebugLoggingState.debugLoggingEnabled = false;
            AdDebugLoggingState.enablementUpToDate = false;
            AdsLogger.warn("Ad debug logging enablement is out of date.");
        }
        AndroidSchedulers.updateAdDebugLogging(context);
    }
}
