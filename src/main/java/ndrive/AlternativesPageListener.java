package ndrive;

import androidx.viewpager.widget.ViewPager;

import com.sysator.ui.route_planner.RoutePlannerFragment;

/** The route alternatives pager (kind 1): the route on the page turned to becomes the selected route. */
public final class AlternativesPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final RoutePlannerFragment fragment;
    public final int kind;

    public AlternativesPageListener(RoutePlannerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        Object item = fragment.alternativesAdapter.items.get(position);
        if (item instanceof PairHolder) {
            ((RoutePlanner) fragment.sessionManager).selectRoute(((PairHolder) item).second.routeId);
        }
    }
}
