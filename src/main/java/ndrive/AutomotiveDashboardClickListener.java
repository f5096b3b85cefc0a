package ndrive;

import com.sysator.automotive.ui.main.AutomotiveDashboardFragment;

/**
 * The click handlers of AutomotiveDashboardFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class AutomotiveDashboardClickListener extends DialogAction {
    public final int kind;
    public final AutomotiveDashboardFragment fragment;

    public AutomotiveDashboardClickListener(AutomotiveDashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.onRtmlClicked();
                return;
            case 1:
                this.fragment.onZoomIn();
                return;
            default:
                this.fragment.onZoomOut();
        }
    }
}
