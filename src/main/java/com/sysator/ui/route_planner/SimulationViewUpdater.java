/*
 * Callback that applies presenter values to the simulation fragment, with kind choosing the
 * behavior. Kind 0 moves the maneuver pager to an index, and any other kind updates the demo
 * controls from a speed and running pair.
 */
package com.sysator.ui.route_planner;

import com.kartatech.karta.gps.fr.R;

import ndrive.PairCallback;
import ndrive.Pair2;

public final class SimulationViewUpdater implements PairCallback {
    public final int kind;

    public SimulationViewUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o, Object o1) {
        int kind = this.kind;
        RouteSimulationFragment fragment = (RouteSimulationFragment) o;
        switch (kind) {
            case 0:
                {
                    int index = (Integer) o1;
                    // Cleared before moving the pager so SimulationPageChangeListener ignores the
                    // resulting page selection instead of sending it back to the presenter.
                    fragment.userInteraction = false;
                    if (fragment.maneuverViewPager.getCurrentItem() != index) {
                        fragment.maneuverViewPager.setCurrentItem(index);
                    }
                    return;
                }
            default:
                {
                    Pair2 pair = (Pair2) o1;
                    float speed = (Float) pair.first;
                    boolean running = (Boolean) pair.second;
                    fragment.demoControlTxt.setText(fragment.getString(running ? R.string.route_simulation_stop_btn
                            : R.string.route_simulation_start_btn));
                    fragment.demoControlIcon.setImageResource(running ? R.drawable.ic_stop_control
                            : R.drawable.ic_play_control);
                    fragment.demoSpeedTxt.setText(fragment.getResources()
                            .getString(R.string.route_simulation_speed_lbl, Integer.valueOf(Math.round(speed))));
                    // The screen stays on only while the demo runs; a fragment without a view
                    // skips this.
                    if (fragment.getView() != null) {
                        fragment.getView().setKeepScreenOn(running);
                    }
                    return;
                }
        }
    }
}
