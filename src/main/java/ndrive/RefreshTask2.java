package ndrive;

import java.util.TimerTask;

/**
 * TimerTask that releases the install-referrer wait lock when the timer fires (the fetch timed out).
 */
public final class RefreshTask2 extends TimerTask {
    @Override
    public final void run() {
        BranchUtils.clearInstallReferrerLock();
    }
}
