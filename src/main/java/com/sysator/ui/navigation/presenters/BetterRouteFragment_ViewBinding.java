/*
 * Connects a BetterRouteFragment to its inflated layout. The constructor looks up four required
 * views and writes them into the fragment's fields. It also puts click listeners on the cancel and
 * go-to buttons and keeps those button views so unbind can detach them. unbind clears everything
 * and may be called only once per binding.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NCircularProgressButton;

import ndrive.RouteClickAction;
import ndrive.ViewFinder;

public class BetterRouteFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind. This field doubles as the marker that the bindings were already cleared.
     */
    public BetterRouteFragment target;

    public View navigateButton;

    public View cancelButton;

    public BetterRouteFragment_ViewBinding(final BetterRouteFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup carries a description naming the field or method it serves.
        target.betterRouteContainer = ViewFinder.findRequiredView(source, R.id.better_route_container, "field 'betterRouteContainer'");
        // The found view is then cast to the field's type, with the same id and description passed
        // along.
        target.saveTimeTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.better_route_time_txt, "field 'saveTimeTxt'"), R.id.better_route_time_txt, "field 'saveTimeTxt'", TextView.class);
        target.routeNameTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.better_route_detour_txt, "field 'routeNameTxt'"), R.id.better_route_detour_txt, "field 'routeNameTxt'", TextView.class);
        target.betterRouteCountdown = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.better_route_cancel_pb, "field 'betterRouteCountdown'"), R.id.better_route_cancel_pb, "field 'betterRouteCountdown'", NCircularProgressButton.class);
        view = ViewFinder.findRequiredView(source, R.id.better_route_cancel_btn, "method 'onCancelClicked'");
        cancelButton = view;
        // Both buttons use the same listener class. The second argument, 0 here and 1 for the
        // go-to button, tells the two instances apart.
        view.setOnClickListener(new RouteClickAction(target, 0));
        view = ViewFinder.findRequiredView(source, R.id.better_route_go_to_btn, "method 'onNavigateClicked'");
        navigateButton = view;
        view.setOnClickListener(new RouteClickAction(target, 1));
    }

    @Override
    public final void unbind() {
        BetterRouteFragment target = this.target;
        if (target == null) {
            // A second call stops here instead of reaching the button references that were already
            // set to null below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.betterRouteContainer = null;
        target.saveTimeTxt = null;
        target.routeNameTxt = null;
        target.betterRouteCountdown = null;

        // Each listener from the constructor is detached before the button reference is dropped.
        cancelButton.setOnClickListener(null);
        cancelButton = null;
        navigateButton.setOnClickListener(null);
        navigateButton = null;
    }
}
