package ndrive;

import androidx.viewpager.widget.ViewPager;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerFragment;

/**
 * The route alternatives pager: the route on the page turned to becomes the selected route. Kind 1
 * is the phone planner (rows are PairHolders), kind 0 the car planner (rows are ResultWithFlags).
 */
public final class AlternativesPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final BaseFragment fragment;
    public final int kind;

    public AlternativesPageListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        if (kind == 0) {
            Object item = ((AutomotiveRoutePlannerFragment) fragment).alternativesAdapter.items.get(position);
            fragment.sessionManager.selectRoute(((ResultWithFlag) item).result.routeId);
            return;
        }
        Object item = ((RoutePlannerFragment) fragment).alternativesAdapter.items.get(position);
        if (item instanceof PairHolder) {
            fragment.sessionManager.selectRoute(((PairHolder) item).second.routeId);
        }
    }
}
