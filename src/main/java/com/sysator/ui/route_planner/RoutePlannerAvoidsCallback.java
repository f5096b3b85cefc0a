package com.sysator.ui.route_planner;

/** End of the avoid options popup's fade-out: the popup leaves the layout. */
public final class RoutePlannerAvoidsCallback implements Runnable {
    public final RoutePlannerFragment fragment;

    public RoutePlannerAvoidsCallback(RoutePlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.avoidsPopupContainer.setVisibility(android.view.View.GONE);
    }
}
