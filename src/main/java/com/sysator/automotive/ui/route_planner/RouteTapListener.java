package com.sysator.automotive.ui.route_planner;

import android.text.TextUtils;

import ndrive.Acceptor;
import ndrive.CommonUtils;
import ndrive.MapTouchListener;
import ndrive.NavigationSettings;
import ndrive.Observable3;
import ndrive.PathNode;
import ndrive.ResultWithFlag;
import ndrive.RxFunctions;

import java.util.List;

/**
 * The car route planner's map taps: a tap on a drawn route turns the alternatives pager, with
 * animation, to that route's page (as the phone planner's map taps do). The car planner has no
 * sliding panel, so a settled scroll changes nothing.
 */
public final class RouteTapListener implements MapTouchListener, Acceptor {
    public final AutomotiveRoutePlannerFragment fragment;

    public RouteTapListener(AutomotiveRoutePlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollSettled() {
    }

    @Override
    public final void onDrag(int offset, int elapsed) {
        if (fragment.getView() != null) {
            Observable3 path = CommonUtils.fromSource(fragment.mapController.findRouteAt(offset, elapsed)).first();
            ((Observable3) fragment.createBindingChain().apply(path)).subscribe(this, RxFunctions.ERROR_CONSUMER);
        }
    }

    /** The path of the tapped route: the first visible route with that path picks the page. */
    @Override
    public final void accept(Object value) {
        NavigationSettings found = null;
        for (Object route : fragment.sessionManager.getVisibleRoutes()) {
            if (TextUtils.equals(((PathNode) ((NavigationSettings) route).itinerary).fullPath(), (String) value)) {
                found = (NavigationSettings) route;
                break;
            }
        }
        if (found == null) {
            return;
        }
        List items = fragment.alternativesAdapter.items;
        for (int i = 0; i < items.size(); i++) {
            if (((ResultWithFlag) items.get(i)).result == found) {
                fragment.alternativesViewPager.setCurrentItem(i, true);
                return;
            }
        }
    }
}
