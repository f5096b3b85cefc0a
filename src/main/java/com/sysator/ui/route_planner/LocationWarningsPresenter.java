package com.sysator.ui.route_planner;

import android.view.View;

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

    public LocationState locationState;
    public NavigationSource servicesState;
    public IntentLauncher locationStatus;

    @BindView EmptyStateView locationServicesEmptyStateView;
    @BindView EmptyStateView waitingForLocationEmptyStateView;
    @BindView View locationServicesLayout;
    @BindView View waitingForLocationLayout;

    public LocationWarningsPresenter(BaseFragment eventSource, int eventsLayoutId, int model, WarningsModel locationSource) {
        this.eventSource = eventSource;
        this.locationSource = locationSource;
        eventSource.addCallback(new LocationWarningsViewDelegate(this, eventsLayoutId, model));
    }
}
