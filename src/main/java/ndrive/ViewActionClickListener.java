/*
 * Turns one shared click callback into a call on the fragment; kind, fixed at construction, picks
 * the handler that each onClick runs.
 */
package ndrive;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;

/**
 * The click handlers of AutomotiveDetailsFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class ViewActionClickListener extends DialogAction {
    public final int kind;
    public final AutomotiveDetailsFragment fragment;

    public ViewActionClickListener(AutomotiveDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        // Kinds 0, 1 and 2 map to navigate, details info and favourite; any other kind falls back
        // to navigate, the same as 0.
        switch (kind) {
            case 0:
                this.fragment.onNavigateToClick();
                return;
            case 1:
                this.fragment.onFabDetailsInfoClick();
                return;
            case 2:
                this.fragment.onActionBarFavoriteClick();
                return;
            default:
                this.fragment.onNavigateToClick();
        }
    }
}
