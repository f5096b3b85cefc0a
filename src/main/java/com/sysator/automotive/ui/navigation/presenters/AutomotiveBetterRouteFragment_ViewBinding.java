/*
 * Binds the AutomotiveBetterRouteFragment's views and click handlers to an inflated layout, and
 * unbind undoes this. The constructor fills the fragment's four view fields. It keeps its own
 * references to the cancel and go-to buttons so that unbind can detach their listeners. unbind
 * runs once per binding.
 */
package com.sysator.automotive.ui.navigation.presenters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.NCircularProgress;

import ndrive.RouteClickListener;
import ndrive.ViewFinder;

public class AutomotiveBetterRouteFragment_ViewBinding implements Unbinder {
    public AutomotiveBetterRouteFragment target;
    public View cancelButton;
    public View goToButton;

    public AutomotiveBetterRouteFragment_ViewBinding(AutomotiveBetterRouteFragment target, View source) {
        this.target = target;
        // The label passed with each id names the field or method that the lookup serves.
        View view = ViewFinder.findRequiredView(source, R.id.better_route_container, "field 'betterRouteContainer'");
        target.betterRouteContainer = view;
        target.saveTimeTxt = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.better_route_time_txt, "field 'saveTimeTxt'"), R.id.better_route_time_txt, "field 'saveTimeTxt'", TextView.class);
        target.routeNameTxt = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.better_route_detour_txt, "field 'routeNameTxt'"), R.id.better_route_detour_txt, "field 'routeNameTxt'", TextView.class);
        target.betterRouteCountdown = (NCircularProgress) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.better_route_cancel_pb, "field 'betterRouteCountdown'"), R.id.better_route_cancel_pb, "field 'betterRouteCountdown'", NCircularProgress.class);
        view = ViewFinder.findRequiredView(source, R.id.better_route_cancel_btn, "method 'onCancelClicked'");
        this.cancelButton = view;
        // The listener mode differs per button, 0 here for cancel and 1 below for go-to, matching
        // the method names in the lookup labels.
        view.setOnClickListener(new RouteClickListener(target, 0));
        view = ViewFinder.findRequiredView(source, R.id.better_route_go_to_btn, "method 'onNavigateClicked'");
        this.goToButton = view;
        view.setOnClickListener(new RouteClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        AutomotiveBetterRouteFragment target = this.target;
        if (target == null) {
            // A second unbind lands here, because the first call clears target before anything
            // else.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.betterRouteContainer = null;
        target.saveTimeTxt = null;
        target.routeNameTxt = null;
        target.betterRouteCountdown = null;
        // Listeners are removed before the references are dropped, so the buttons stop holding
        // listeners built with the fragment.
        this.cancelButton.setOnClickListener(null);
        this.cancelButton = null;
        this.goToButton.setOnClickListener(null);
        this.goToButton = null;
    }
}
