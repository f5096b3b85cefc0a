/*
 * Listens to map touch events and turns a running route demo off by pushing false into the
 * presenter's demo running subject.
 */
package com.sysator.ui.route_planner;

import android.view.MotionEvent;

import ndrive.CameraAttributesListener;

public final class SimulationTouchListener implements CameraAttributesListener {
    public final RouteSimulationFragment fragment;

    public SimulationTouchListener(RouteSimulationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        MotionEvent event = (MotionEvent) o;
        RouteSimulationPresenter presenter = fragment.getPresenter();
        // Touching the map stops a running demo
        if ((Boolean) presenter.demoRunningBehaviorSubject.getValue()) {
            // Emitting only while running avoids repeating a false value.
            presenter.demoRunningBehaviorSubject.onNext(Boolean.FALSE);
        }
    }
}
