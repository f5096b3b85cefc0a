package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickFavoritesFragment;
import com.sysator.automotive.ui.route_planner.AutomotiveChangeStartingPointFragment;

/**
 * The car route planner's "change starting point" screen. Kind 0, the toolbar's menu button: goes
 * back. Kind 1: the route starts at the current location again (no manual start); the planner is
 * asked to recalculate and the screen closes. Kinds 2, 3, 4: the start is picked from a search,
 * the recents or the favourites (the planner started the pick of the origin).
 */
public final class StartingPointClickListener implements View.OnClickListener {
    public final AutomotiveChangeStartingPointFragment fragment;
    public final int kind;

    public StartingPointClickListener(AutomotiveChangeStartingPointFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                fragment.requestDismiss();
                return;
            case 1: {
                fragment.sessionManager.setManualPosition(null);
                Bundle result = new Bundle();
                result.putBoolean("recalculate", true);
                fragment.returnResultToParent(result);
                fragment.requestDismiss();
                return;
            }
            case 2:
                fragment.overlayHost.showQuickSearch("", true, TransitionMode.ON_TOP);
                return;
            case 3:
                fragment.overlayHost.showQuickRecents();
                return;
            default:
                fragment.navigateTo(null, AutomotiveQuickFavoritesFragment.class);
                return;
        }
    }
}
