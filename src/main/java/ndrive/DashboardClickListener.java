/*
 * Routes a dialog action's click to one of two DashboardFragment handlers, chosen by a kind fixed
 * at construction.
 */
package ndrive;

import com.sysator.ui.main.DashboardFragment;

public final class DashboardClickListener extends DialogAction {
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        // Kind 0 calls onRtmlClicked; any other value, negatives included, calls
        // onReportEventClicked.
        switch (kind) {
            case 0:
                this.fragment.onRtmlClicked();
                return;

            default:
                this.fragment.onReportEventClicked();
        }
    }
}
