// Stand-in for Play services' wake lock wrapper (Play services can't be had here): a partial wake lock
// of the platform's power manager under the tag, acquired with a timeout.
package ndrive;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockWrapper {
    private final PowerManager.WakeLock wakeLock;

    public WakeLockWrapper(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
    }

    public void setReferenceCounted(boolean referenceCounted) {
        wakeLock.setReferenceCounted(referenceCounted);
    }

    public void acquire(long timeoutMillis) {
        wakeLock.acquire(timeoutMillis);
    }

    public void release() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
