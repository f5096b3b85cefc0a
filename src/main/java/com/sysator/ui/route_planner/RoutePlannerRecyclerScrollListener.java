/*
 * Resyncs the fragment's drag detectors when the scroll direction disagrees with the list
 * detector: an upward scroll (dy below 0) while it is disabled, or any other scroll, dy 0
 * included, while it is enabled.
 */
package com.sysator.ui.route_planner;

import androidx.recyclerview.widget.RecyclerView;

import ndrive.RecyclerScrollListener;

public final class RoutePlannerRecyclerScrollListener extends RecyclerScrollListener {
    public final RoutePlannerFragment fragment;

    public RoutePlannerRecyclerScrollListener(RoutePlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean up = dy < 0;
        RoutePlannerFragment routePlanner = this.fragment;
        if ((up && !routePlanner.dragDetectorList.enabled) || (!up && routePlanner.dragDetectorList.enabled)) {
            routePlanner.updateDragDetectors();
        }
    }
}
