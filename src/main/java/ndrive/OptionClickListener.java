package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.navigation.AutomotiveMoreOptionsFragment;
import com.sysator.ui.navigation.ReportsFragment;
import com.sysator.ui.route_planner.RoutePlannerFragment;

/**
 * Click actions of the navigation options menus. On the car menu kind 0 is route overview and 1
 * stop navigation. On the phone menu (MoreOptionsFragment) kinds 0 to 5 are add stop, remove stop,
 * report, share ETA, route overview and stop navigation: report (the moca reports flag) opens the
 * quick reports, sent to the moca reports API; route overview the route planner over the driven
 * route (its navigation mode, as the car's overview); the others
 * close the menu and hand the parent a result with the option's flag set.
 */
public final class OptionClickListener implements View.OnClickListener {
    static final String[] RESULT_FLAGS = {"add_stop", "remove_stop", "report", "share_eta", "route_overview", "stop_navigation"};

    public final Object target;
    public final int kind;

    public OptionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.target instanceof AutomotiveMoreOptionsFragment) {
            AutomotiveMoreOptionsFragment fragment = (AutomotiveMoreOptionsFragment) this.target;
            if (this.kind == 0) {
                fragment.onRouteOverviewClick();
            } else {
                fragment.onStopNavigationClick();
            }
            return;
        }
        BaseFragment fragment = (BaseFragment) this.target;
        fragment.requestDismiss();
        if (this.kind == 2) {
            fragment.navigateTo(null, ReportsFragment.class);
            return;
        }
        if (this.kind == 4) {
            Bundle overview = new Bundle();
            overview.putSerializable("overview_mode", RouteMode.NAVIGATION);
            fragment.navigateTo(overview, RoutePlannerFragment.class);
            return;
        }
        Bundle result = new Bundle();
        result.putBoolean(RESULT_FLAGS[this.kind], true);
        fragment.returnResultToParent(result);
    }
}
