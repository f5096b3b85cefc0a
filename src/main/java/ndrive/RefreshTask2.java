package ndrive;

import java.util.TimerTask;

/**
 * TimerTask that calls BranchUtils.refresh each time the timer fires.
 */
public final class RefreshTask2 extends TimerTask {
    @Override
    public final void run() {
        BranchUtils.refresh();
    }
}
