/*
 * Holds the views and collaborators for location warnings inside a fragment, and registers a
 * LocationWarningsViewDelegate with that fragment. The four annotated views are filled and cleared
 * by LocationWarningsPresenter_ViewBinding.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import com.kartatech.karta.gps.fr.R;

import butterknife.BindView;

import com.sysator.ui.common.views.EmptyStateView;

import ndrive.BaseFragment;
import ndrive.LocationState;
import ndrive.NavigationSource;
import ndrive.IntentLauncher;
import ndrive.WarningsModel;

public class LocationWarningsPresenter {

    public final BaseFragment eventSource;
    public final WarningsModel locationSource;

    /**
     * None of these three is set by this constructor, so they stay null until outside code assigns
     * them.
     */
    public LocationState locationState;
    public NavigationSource servicesState;
    public IntentLauncher locationStatus;

    @BindView(R.id.location_services_empty_state) EmptyStateView locationServicesEmptyStateView;
    @BindView(R.id.waiting_for_location_empty_state) EmptyStateView waitingForLocationEmptyStateView;
    @BindView(R.id.location_services_layout) View locationServicesLayout;
    @BindView(R.id.waiting_for_location_layout) View waitingForLocationLayout;

    public LocationWarningsPresenter(BaseFragment eventSource, int eventsLayoutId, int model, WarningsModel locationSource) {
        this.eventSource = eventSource;
        this.locationSource = locationSource;
        // The delegate receives this presenter, the layout id and the model int, and it is
        // registered as soon as the presenter exists.
        eventSource.addCallback(new LocationWarningsViewDelegate(this, eventsLayoutId, model));
    }
}
