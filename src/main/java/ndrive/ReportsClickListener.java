/*
 * Dispatches a click to one ReportsFragment handler chosen by kind, which is fixed at
 * construction, so one class serves every button of the reports panel.
 */
package ndrive;

import com.sysator.ui.navigation.ReportsFragment;

/**
 * Clicks of the reports panel: 0 traffic, 1 police, 2 radar, 3 accident, 4 the panel's
 * background, any other kind the close button.
 */
public final class ReportsClickListener extends DialogAction {
    public final ReportsFragment fragment;
    public final int kind;

    public ReportsClickListener(ReportsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                fragment.onReportTrafficClicked();
                break;
            case 1:
                fragment.onReportPoliceClicked();
                break;
            case 2:
                fragment.onReportRadarClicked();
                break;
            case 3:
                fragment.onReportAccidentClicked();
                break;
            case 4:
                fragment.onReportsLayoutClicked();
                break;
            // Any kind outside 0 to 4, such as 5 or -1, calls onCloseClicked, so a new button
            // needs its own case above this one or it will act as close.
            default:
                fragment.onCloseClicked();
        }
    }
}
