/*
 * Attaches the presenter's two EmptyStateView fields and two layout containers to children of a
 * root view, and detaches them on unbind. Each lookup passes the id together with a description
 * naming the field it fills. unbind works once: it nulls the target first and then the four
 * fields. A repeat call throws IllegalStateException.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;

import ndrive.ViewFinder;

public class LocationWarningsPresenter_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind.
     */
    public LocationWarningsPresenter target;

    public LocationWarningsPresenter_ViewBinding(LocationWarningsPresenter locationWarningsPresenter, View view) {
        this.target = locationWarningsPresenter;

        locationWarningsPresenter.locationServicesEmptyStateView = ViewFinder.findRequiredViewAsType(view, R.id.location_services_empty_state, "field 'locationServicesEmptyStateView'", EmptyStateView.class);
        locationWarningsPresenter.waitingForLocationEmptyStateView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.waiting_for_location_empty_state, "field 'waitingForLocationEmptyStateView'"), R.id.waiting_for_location_empty_state, "field 'waitingForLocationEmptyStateView'", EmptyStateView.class);
        // The two layouts are plain View fields, so they are looked up without a cast.
        locationWarningsPresenter.locationServicesLayout = ViewFinder.findRequiredView(view, R.id.location_services_layout, "field 'locationServicesLayout'");
        locationWarningsPresenter.waitingForLocationLayout = ViewFinder.findRequiredView(view, R.id.waiting_for_location_layout, "field 'waitingForLocationLayout'");
    }

    @Override
    public final void unbind() {
        LocationWarningsPresenter target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target before the fields is what lets the check above reject a second call.
        this.target = null;

        target.locationServicesEmptyStateView = null;
        target.waitingForLocationEmptyStateView = null;
        target.locationServicesLayout = null;
        target.waitingForLocationLayout = null;
    }
}
