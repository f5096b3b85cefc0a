package ndrive;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;

/**
 * Actions of the car navigation screen's streams, by kind: 0 leaves full screen (the wait after
 * going full screen is over).
 */
public final class NavigationFragmentAction implements Acceptor {
    public final AutomotiveNavigationFragment fragment;
    public final int kind;

    public NavigationFragmentAction(AutomotiveNavigationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.fragment.setFullScreen(false);
                return;
            default:
                throw new IllegalArgumentException("No navigation action " + this.kind);
        }
    }
}
