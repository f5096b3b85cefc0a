/*
 * Binds the map viewer's eight view fields to its layout and attaches click handlers to the
 * compass button, the waiting-for-GPS view and the traffic layer button. unbind reverses both.
 * Three of the views serve as field and click target at once, so each is looked up once and used
 * for both.
 */
package com.sysator.automotive.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;
import com.sysator.automotive.ui.common.views.AutomotiveCompassButton;
import com.sysator.automotive.ui.common.views.AutomotiveFloatingSquaredButton;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.FragmentClickRunnable;
import ndrive.ViewFinder;

public class AutomotiveMapViewerFragment_ViewBinding implements Unbinder {
    public AutomotiveMapViewerFragment target;

    /**
     * These are held here so unbind can remove the listeners after the fragment's own fields have
     * been nulled.
     */
    public View compassView;
    public View waitingForGpsClickView;
    public View trafficLayerView;

    public AutomotiveMapViewerFragment_ViewBinding(final AutomotiveMapViewerFragment target, final View source) {
        this.target = target;

        target.automotiveMapContainer = (ViewGroup) ViewFinder.findRequiredViewAsType(source, R.id.automotive_map_container, "field 'automotiveMapContainer'", ViewGroup.class);
        target.toolbar = (AutomotiveToolbar) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.blankSpace = (AutomotiveBlankSpace) ViewFinder
                .castView(ViewFinder.findRequiredView(source, R.id.automotive_blank_space, "field 'blankSpace'"), R.id.automotive_blank_space, "field 'blankSpace'", AutomotiveBlankSpace.class);
        target.toolbarLayout = ViewFinder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");

        // One lookup serves the field and the click. The description names both, so a missing id
        // reports either use.
        View view = ViewFinder.findRequiredView(source, R.id.compass_mode_btn, "field 'compassButton' and method 'onCompassClicked'");
        target.compassButton = (AutomotiveCompassButton) ViewFinder.castView(view, R.id.compass_mode_btn, "field 'compassButton'", AutomotiveCompassButton.class);
        this.compassView = view;
        // Indices 0, 1 and 2 follow the methods named in the lookup messages: onCompassClicked,
        // onWaitingForLocationClicked and onTrafficClicked. FragmentClickRunnable must map them in
        // that order.
        view.setOnClickListener(new FragmentClickRunnable(target, 0));

        view = ViewFinder.findRequiredView(source, R.id.map_viewer_waiting_for_gps, "field 'waitingForGpsView' and method 'onWaitingForLocationClicked'");
        // This is assigned without a cast because the field is a plain View. The same reference is
        // also stored in waitingForGpsClickView.
        target.waitingForGpsView = view;
        this.waitingForGpsClickView = view;
        view.setOnClickListener(new FragmentClickRunnable(target, 1));

        view = ViewFinder.findRequiredView(source, R.id.traffic_layer_btn, "field 'trafficLayerBtn' and method 'onTrafficClicked'");
        target.trafficLayerBtn = (AutomotiveFloatingSquaredButton) ViewFinder.castView(view, R.id.traffic_layer_btn, "field 'trafficLayerBtn'", AutomotiveFloatingSquaredButton.class);
        this.trafficLayerView = view;
        view.setOnClickListener(new FragmentClickRunnable(target, 2));

        target.searchBox = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_box, "field 'searchBox'"), R.id.search_box, "field 'searchBox'", TextView.class);
    }

    @Override
    public final void unbind() {
        AutomotiveMapViewerFragment target = this.target;
        // A second unbind finds target null and throws, so each binding is released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.automotiveMapContainer = null;
        target.toolbar = null;
        target.blankSpace = null;
        target.toolbarLayout = null;
        target.compassButton = null;
        target.waitingForGpsView = null;
        target.trafficLayerBtn = null;
        target.searchBox = null;
        // Fragment fields are cleared first. Listeners are then removed through this binding's own
        // references, which still point at the views.
        this.compassView.setOnClickListener(null);
        this.compassView = null;
        this.waitingForGpsClickView.setOnClickListener(null);
        this.waitingForGpsClickView = null;
        this.trafficLayerView.setOnClickListener(null);
        this.trafficLayerView = null;
    }
}
