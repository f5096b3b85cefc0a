/*
 * Hides the route planner fragment's avoids popup container on every visibility change, whatever
 * value is reported, and does nothing while that container is null.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import ndrive.VisibilityCallback;

public final class AvoidsPopupVisibilityCallback extends VisibilityCallback {
    public final RoutePlannerFragment fragment;

    public AvoidsPopupVisibilityCallback(RoutePlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (this.fragment.avoidsPopupContainer != null) {
            this.fragment.avoidsPopupContainer.setVisibility(View.GONE);
        }
    }
}
