// Stand-in for Firebase Messaging's wakeful service start (Firebase can't be had here): the service is
// started as any other; no wake lock is held for it.
package ndrive;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class WakeLockHelper {
    private WakeLockHelper() {
    }

    public static ComponentName startWakefulService(Context context, Intent intent) {
        return context.startService(intent);
    }
}
