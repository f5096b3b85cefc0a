package ndrive;

import com.sysator.ui.main.MapViewerFragment;

/**
 * A screen's action run on a gesture (FragmentResumeTask runs it while the screen is resumed).
 * Kind 6: the map screen was panned, zoomed or turned by hand, so the map stops following the
 * location.
 */
public final class ViewSupplier implements Action {
    public final Object fragment;
    public final int kind;

    public ViewSupplier(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                ((MapViewerFragment) this.fragment).getPresenter().setLockMode(LocationLockState.UNLOCKED);
                return;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
