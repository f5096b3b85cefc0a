/*
 * Applies one value to one map viewer view, with the variant choosing which: the compass
 * direction, the traffic button tint, the waiting-for-GPS indicator, the traffic button
 * visibility, or the toolbar slide.
 */
package com.sysator.automotive.ui.main;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;

import ndrive.PairCallback;
import ndrive.ThemeUtils;
import ndrive.AnimationUtils2;
import android.view.View;

/**
 * fragment is always the map viewer fragment, and value is the value to apply.
 */
public final class MapViewerUpdater implements PairCallback {
    // Selects which map viewer element the received value updates
    public final int variant;

    public MapViewerUpdater(int variant) {
        this.variant = variant;
    }

    @Override
    public final void accept(Object fragment, Object value) {
        switch (this.variant) {
            case 0:
                ((AutomotiveMapViewerFragment) fragment).compassButton.setDirection(((Float) value).floatValue());
                return;
            // A true value resolves the theme's traffic-on color attribute, and false resolves the
            // off one.
            case 1:
                ((AutomotiveMapViewerFragment) fragment).trafficLayerBtn.setTint(ThemeUtils.resolveColor(((AutomotiveMapViewerFragment) fragment).requireContext(), ((Boolean) value).booleanValue() ? R.attr.automotive_map_traffic_icon_on_color : R.attr.automotive_map_traffic_icon_off_color));
                return;
            // Only the Boolean.FALSE instance hides the indicator, because the check compares
            // references; null or any other object leaves it visible.
            case 2:
                ((AutomotiveMapViewerFragment) fragment).waitingForGpsView.setVisibility((Boolean) value == Boolean.FALSE ? View.GONE : View.VISIBLE);
                return;
            case 3:
                ((AutomotiveMapViewerFragment) fragment).trafficLayerBtn.setVisibility(((Boolean) value).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            // Every variant above 3 lands here: it slides the blank-space toolbar and animates the
            // map viewer toolbar through slide variant 2, starting again from
            // toolbarAnimPercentage.
            default:
                AutomotiveMapViewerFragment automotiveMapViewerFragment = (AutomotiveMapViewerFragment) fragment;
                boolean booleanValue = ((Boolean) value).booleanValue();
                AutomotiveBlankSpace.slideView(automotiveMapViewerFragment.blankSpace.getToolbar(), true, booleanValue);
                AnimationUtils2.animateVisibility(booleanValue, automotiveMapViewerFragment.toolbarAnimPercentage, automotiveMapViewerFragment, new DashboardSlideListener(automotiveMapViewerFragment, 2));
                return;
        }
    }
}
