/*
 * Tracks on an AppOpTracker whether an app op is active and how long its last active period
 * lasted, using wall-clock milliseconds.
 */
package ndrive;

import android.app.AppOpsManager;

public final class AppOpActiveListener implements AppOpsManager.OnOpActiveChangedListener {
    public final AppOpTracker owner;

    public AppOpActiveListener(AppOpTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        if (active) {
            owner.lastActiveTime = System.currentTimeMillis();
            owner.startTime = owner.lastActiveTime;
            owner.active = true;
        }
        else {
            long now = System.currentTimeMillis();
            AppOpTracker self = owner;
            long prev = self.startTime;
            // A duration is stored only if a start was recorded and the clock has not gone
            // backwards. For example, start 1000 and now 1500 gives 500. Otherwise the previous
            // activeDuration is kept and only active is cleared.
            if (prev > 0L && now >= prev) {
                self.activeDuration = now - prev;
            }
            self.active = false;
        }
    }

}
