package ndrive;

import com.sysator.automotive.ui.nearby.AutomotiveDiscoverSearchFragment;

/**
 * The click handlers of AutomotiveDiscoverSearchFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class SearchClickAction extends DialogAction {
    public final int kind;
    public final AutomotiveDiscoverSearchFragment fragment;

    public SearchClickAction(AutomotiveDiscoverSearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.onShowSearchClick();
                return;
            default:
                this.fragment.onClearTextClick();
        }
    }
}
