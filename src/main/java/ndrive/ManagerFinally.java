package ndrive;

/**
 * Kind 1: ends a device state refresh, whether it succeeded or failed, and tells the update
 * listeners.
 */
public final class ManagerFinally implements Action {
    public final LicenseManager manager;
    public final int kind;

    public ManagerFinally(LicenseManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        manager.pendingFlag = false;
        StreamUtils.emit(manager.updateSubject);
    }
}
