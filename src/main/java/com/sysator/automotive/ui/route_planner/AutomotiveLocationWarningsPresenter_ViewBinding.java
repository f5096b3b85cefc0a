/*
 * Binds the location-warning views into a presenter and attaches a click listener to the turn-on
 * button. unbind clears the three view fields, removes that listener and drops the button.
 */
package com.sysator.automotive.ui.route_planner;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class AutomotiveLocationWarningsPresenter_ViewBinding implements Unbinder {

    public AutomotiveLocationWarningsPresenter target;

    /**
     * Kept only so unbind can detach the click listener from the button.
     */
    public View turnOnButton;

    public AutomotiveLocationWarningsPresenter_ViewBinding(AutomotiveLocationWarningsPresenter target, View view) {
        this.target = target;
        // The container is kept as a plain View; the image and the empty-state view are cast to
        // their types, and the cast fails if the layout holds another type.
        target.locationServicesContainer = ViewFinder.findRequiredView(view, R.id.als_location_services_layout, "field 'locationServicesContainer'");
        target.locationServicesEmptyStateImage = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.als_empty_state_image, "field 'locationServicesEmptyStateImage'"), R.id.als_empty_state_image, "field 'locationServicesEmptyStateImage'", ImageView.class);
        target.waitingForLocationEmptyState = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.alw_waiting_for_location_layout, "field 'waitingForLocationEmptyState'"), R.id.alw_waiting_for_location_layout, "field 'waitingForLocationEmptyState'", AutomotiveEmptyStateView.class);
        // The description names the handler method, so a missing button shows up as an error that
        // points at it.
        View view2 = ViewFinder.findRequiredView(view, R.id.als_turn_location_on_btn, "method 'onTurnOnLocationServices'");
        this.turnOnButton = view2;
        // The listener is an ActionRunner on the target with code 4.
        view2.setOnClickListener(new ActionRunner(target, 4));
    }

    @Override
    public final void unbind() {
        AutomotiveLocationWarningsPresenter target = this.target;
        if (target == null) {
            // A second unbind throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.locationServicesContainer = null;
            target.locationServicesEmptyStateImage = null;
            target.waitingForLocationEmptyState = null;
            // The listener is removed before the reference is dropped, so the button no longer
            // holds the runner that points at the target.
            this.turnOnButton.setOnClickListener(null);
            this.turnOnButton = null;
        }
    }
}
