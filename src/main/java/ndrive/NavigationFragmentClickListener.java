package ndrive;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;

/**
 * The click handlers of AutomotiveNavigationFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class NavigationFragmentClickListener extends DialogAction {
    public final int kind;
    public final AutomotiveNavigationFragment fragment;

    public NavigationFragmentClickListener(AutomotiveNavigationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.onCompassClicked();
                return;
            default:
                this.fragment.onWaitingForLocationClicked();
        }
    }
}
