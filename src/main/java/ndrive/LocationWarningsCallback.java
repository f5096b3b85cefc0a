package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.RoutePlannerFragment;

/**
 * What a screen does when its location warning shows or hides (kind 28: the route planner hides
 * its route alternatives while the warning is up).
 */
public final class LocationWarningsCallback implements WarningsModel {
    public final BaseFragment fragment;
    public final int kind;

    public LocationWarningsCallback(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void showWarning() {
        ((RoutePlannerFragment) this.fragment).alternativesPagerPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void hideWarning() {
        ((RoutePlannerFragment) this.fragment).alternativesPagerPanel.setVisibility(View.VISIBLE);
    }
}
