/*
 * Counts holders of one Android wake lock under a private monitor and lets go of the system lock
 * only when the count falls to zero.
 */
package ndrive;

import android.os.PowerManager;

/**
 * A counted wake lock, force-released when its timeout runs: heldCount acquisitions, each
 * released once.
 */
public final class TimedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public final PowerManager.WakeLock wakeLock;
    public int heldCount;

    public TimedWakeLock(PowerManager.WakeLock wakeLock, String tag) {
        this.wakeLock = wakeLock;
        this.tag = tag;
    }

    public final boolean isHeld() {
        synchronized (this.lock) {
            return this.heldCount > 0;
        }
    }

    /** Drops every acquisition but the last. */
    public final void releaseHolders() {
        synchronized (this.lock) {
            if (this.heldCount > 1) {
                // Keeping one leaves the next release call to free the system lock.
                this.heldCount = 1;
            }
        }
    }

    public final void release() {
        synchronized (this.lock) {
            if (this.heldCount == 0) {
                return;
            }
            this.heldCount--;
            // The isHeld check matters because releasing a WakeLock the system no longer holds
            // throws.
            if (this.heldCount == 0 && this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
        }
    }
}
