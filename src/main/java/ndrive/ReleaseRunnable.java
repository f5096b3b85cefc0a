/*
 * Action that releases one of the license manager's two handles: kind 0 releases firstHandle, and
 * any other kind releases secondHandle.
 */
package ndrive;

public final class ReleaseRunnable implements Action {
    public final int kind;
    public final LicenseManager owner;

    public ReleaseRunnable(LicenseManager licenseManager, int i) {
        this.kind = i;
        this.owner = licenseManager;
    }

    @Override
    public final void run() {
        // The handle field is read when run executes, not when the action is built.
        switch (this.kind) {
            case 0:
                Releasables.release(this.owner.firstHandle);
                return;
            default:
                Releasables.release(this.owner.secondHandle);
                return;
        }
    }
}
