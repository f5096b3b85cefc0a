/*
 * Sends one click to the fragment handler picked by the kind fixed at construction.
 */
package ndrive;

import com.sysator.automotive.ui.navigation.presenters.AutomotiveNavigationBarFragment;

/**
 * The click handlers of AutomotiveNavigationBarFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class NavigationBarClickListener extends DialogAction {
    public final int kind;
    public final AutomotiveNavigationBarFragment fragment;

    public NavigationBarClickListener(AutomotiveNavigationBarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.onParkingClicked();
                return;
            case 1:
                this.fragment.onMoreOptionsClicked();
                return;
            // Any kind other than 0 or 1 stops navigation, so an unknown kind is not rejected.
            default:
                this.fragment.onStopNavigationClick();
        }
    }
}
