package ndrive;

import com.sysator.ui.navigation.NavigationFragment;

/**
 * Clicks of the navigation screen: 0 compass, 1 return to my location, 2 waiting for GPS, any
 * other kind the report button.
 */
public final class NavigationClickListener extends DialogAction {
    public final NavigationFragment fragment;
    public final int kind;

    public NavigationClickListener(NavigationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                fragment.onCompassClicked();
                break;
            case 1:
                fragment.onRtmlClicked();
                break;
            case 2:
                fragment.onWaitingForLocationClicked();
                break;
            default:
                fragment.onReportEventClicked();
        }
    }
}
