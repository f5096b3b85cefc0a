/*
 * Click handler for a navigation bar fragment. Kind 0 calls the fragment's parking handler, and
 * any other kind calls its more-options handler.
 */
package ndrive;

import com.sysator.ui.navigation.presenters.NavigationBarFragment;

public final class NavigationBarAction extends DialogAction
{
    public final NavigationBarFragment fragment;
    public final int kind;
    
    public NavigationBarAction(final NavigationBarFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick() {
        switch (this.kind) {
            case 0: this.fragment.onParkingClicked();
                break;
            default: this.fragment.onMoreOptionsClicked();
                break;
        }
    }
}
