package ndrive;

/**
 * Kind 3: marks a device state refresh as pending and refreshes the licence state.
 */
public final class ManagerAction implements Action {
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
}
