package ndrive;

/**
 * Kind 3: marks a device state refresh as pending and refreshes the licence state. Kind 2 (called):
 * whether the licence is valid.
 */
public final class ManagerAction implements Action, java.util.concurrent.Callable {
    public final LicenseManager manager;
    public final int kind;

    public ManagerAction(LicenseManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        manager.pendingFlag = true;
        manager.refreshState().subscribe();
    }

    @Override
    public final Object call() {
        return manager.licenseValid;
    }
}
