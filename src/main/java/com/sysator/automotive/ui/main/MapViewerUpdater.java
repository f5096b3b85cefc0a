package com.sysator.automotive.ui.main;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;

import ndrive.PairCallback;
import ndrive.ThemeUtils;
import ndrive.AnimationUtils2;
import android.view.View;

/**
 * obj is always the map viewer fragment, and obj2 is the value to apply.
 */
public final class MapViewerUpdater implements PairCallback {
    // Selects which map viewer element the received value updates
    public final int variant;

    public MapViewerUpdater(int i) {
        this.variant = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((AutomotiveMapViewerFragment) obj).compassButton.setDirection(((Float) obj2).floatValue());
                return;
            case 1:
                ((AutomotiveMapViewerFragment) obj).trafficLayerBtn.setTint(ThemeUtils.resolveColor(((AutomotiveMapViewerFragment) obj).requireContext(), ((Boolean) obj2).booleanValue() ? R.attr.automotive_map_traffic_icon_on_color : R.attr.automotive_map_traffic_icon_off_color));
                return;
            case 2:
                ((AutomotiveMapViewerFragment) obj).waitingForGpsView.setVisibility((Boolean) obj2 == Boolean.FALSE ? View.GONE : View.VISIBLE);
                return;
            case 3:
                ((AutomotiveMapViewerFragment) obj).trafficLayerBtn.setVisibility(((Boolean) obj2).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            default:
                AutomotiveMapViewerFragment automotiveMapViewerFragment = (AutomotiveMapViewerFragment) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // Slides the blank-space toolbar and animates the map toolbar from its stored
                // percentage through slide variant 2.
                AutomotiveBlankSpace.slideView(automotiveMapViewerFragment.blankSpace.getToolbar(), true, booleanValue);
                AnimationUtils2.animateVisibility(booleanValue, automotiveMapViewerFragment.toolbarAnimPercentage, automotiveMapViewerFragment, new DashboardSlideListener(automotiveMapViewerFragment, 2));
                return;
        }
    }
}
