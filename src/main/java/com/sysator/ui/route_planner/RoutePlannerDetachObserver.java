/*
 * On view destruction, detaches the listeners of both drag detectors on the fragment and then
 * removes itself from the fragment's callbacks.
 */
package com.sysator.ui.route_planner;

import ndrive.BaseFragment;
import ndrive.FragmentViewDelegate;

public final class RoutePlannerDetachObserver extends FragmentViewDelegate {
    public final RoutePlannerFragment fragment;

    public RoutePlannerDetachObserver(RoutePlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDestroyView(BaseFragment owner) {
        this.fragment.dragDetectorAlternatives.setListener(null);
        this.fragment.dragDetectorList.setListener(null);
        this.fragment.removeCallback(this);
    }
}
