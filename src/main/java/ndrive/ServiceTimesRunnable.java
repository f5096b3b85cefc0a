/*
 * Runnable that calls a static method on OBUDriverServiceTimesManager, passing the captured
 * manager. kind 0 calls a, and any other kind calls b.
 */
package ndrive;

import landeto.cits.sdk.core.manager.OBUDriverServiceTimesManager;

public final class ServiceTimesRunnable implements Runnable {
    public final int kind;
    public final OBUDriverServiceTimesManager manager;

    public ServiceTimesRunnable(OBUDriverServiceTimesManager manager, int n) {
        this.kind = n;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OBUDriverServiceTimesManager.a(this.manager);
                break;
            default:
                OBUDriverServiceTimesManager.b(this.manager);
                break;
        }
    }

}
