/*
 * Links the maneuver pager to the simulation. A user drag stops a running demo and marks user
 * interaction. A page selected after user interaction moves the presenter's index, restarts the
 * simulation and refreshes the map.
 */
package com.sysator.ui.route_planner;

import androidx.viewpager.widget.ViewPager;

public final class SimulationPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final RouteSimulationFragment fragment;

    public SimulationPageChangeListener(RouteSimulationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 1: the user started dragging the pager
        if (state == 1) {
            RouteSimulationFragment fragment = this.fragment;
            RouteSimulationPresenter presenter = fragment.getPresenter();
            // False is pushed only while the demo runs, so a drag on a stopped demo emits nothing.
            if ((Boolean) presenter.demoRunningBehaviorSubject.getValue()) {
                presenter.demoRunningBehaviorSubject.onNext(Boolean.FALSE);
            }
            fragment.userInteraction = true;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        RouteSimulationFragment fragment = this.fragment;
        // SimulationViewUpdater clears this flag before moving the pager itself, so selections it
        // causes are not sent back to the presenter.
        if (fragment.userInteraction) {
            RouteSimulationPresenter presenter = fragment.getPresenter();
            presenter.indexSubject.onNext(position);
            presenter.startSimulation();
            fragment.mapFragment.refresh();
        }
    }
}
