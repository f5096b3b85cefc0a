package ndrive;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;

/**
 * Run when the car navigation screen is touched while resumed, by kind: 2 leaves full screen, so
 * the panels come back while the driver works the map.
 */
public final class KeyboardAction implements Action {
    public final AutomotiveNavigationFragment fragment;
    public final int kind;

    public KeyboardAction(AutomotiveNavigationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                this.fragment.setFullScreen(false);
                return;
            default:
                throw new IllegalArgumentException("No navigation touch action " + this.kind);
        }
    }
}
