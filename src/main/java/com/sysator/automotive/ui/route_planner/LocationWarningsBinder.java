/*
 * Fills the fragment's location-warnings container with its own layout, binds that layout's views
 * onto the presenter, and keeps the warnings in step with location state. After the views are set
 * up, two streams are subscribed through the fragment's binding chain: the has-location stream,
 * only when the waiting state is wanted, and the services-enabled stream. RoutePlannerListener
 * with kinds 0 and 1 then toggles the two warning views. The unbinder saved in onViewCreated is
 * what onDestroyView releases, so those two callbacks must come in that order.
 */
package com.sysator.automotive.ui.route_planner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import ndrive.BaseFragment;
import ndrive.Observable3;
import ndrive.FragmentViewDelegate;

public final class LocationWarningsBinder extends FragmentViewDelegate {
    public final AutomotiveLocationWarningsPresenter presenter;
    public final int containerId;
    public final int firstLineRes;
    public final int secondLineRes;
    public final boolean showWaitingState;
    public Unbinder unbinder;

    public LocationWarningsBinder(AutomotiveLocationWarningsPresenter presenter, int firstLineRes, int secondLineRes, boolean showWaitingState) {
        this.presenter = presenter;
        // The container id is fixed to the route planner's warnings layout rather than passed in,
        // so the fragment's view must contain that id.
        this.containerId = R.id.location_warnings_layout;
        this.firstLineRes = firstLineRes;
        this.secondLineRes = secondLineRes;
        this.showWaitingState = showWaitingState;
    }

    @Override
    public final void onViewCreated(BaseFragment fragment, View view, Bundle bundle) {
        // Injection happens before the presenter's permissionChecker and locationProvider are read
        // below.
        Application.currentInstance.injectObject(presenter);
        ViewGroup containerLayout = (ViewGroup) view.findViewById(containerId);
        // With attachToRoot true, inflate returns the container itself, so ButterKnife binds the
        // presenter against the container that now holds the inflated warnings.
        View locationWarningsLayout = LayoutInflater.from(containerLayout.getContext()).inflate(R.layout.automotive_locations_warnings, containerLayout, true);
        unbinder = ButterKnife.bind(presenter, locationWarningsLayout);
        presenter.waitingForLocationEmptyState.setFirstLine(firstLineRes);
        presenter.waitingForLocationEmptyState.setSecondLine(secondLineRes);
        presenter.waitingForLocationEmptyState.setImage(presenter.permissionChecker.getSatelliteIllustration());
        presenter.locationServicesEmptyStateImage.setImageResource(presenter.permissionChecker.getLocationServicesIllustration());
        // The has-location stream is subscribed only when showWaitingState is true. Otherwise
        // the waiting view is hidden.
        boolean waiting = this.showWaitingState;
        // presenter.fragment must already be set, because both subscriptions are built from its
        // binding chain.
        BaseFragment fragment1 = presenter.fragment;
        if (waiting) {
            Observable3 hasLocation = presenter.locationProvider.observeHasLocation();
            ((Observable3)fragment1.createBindingChain().apply(hasLocation)).subscribe(new RoutePlannerListener(presenter,0));
        } else {
            presenter.waitingForLocationEmptyState.setVisibility(View.GONE);
        }
        // The services-enabled state is watched regardless of showWaitingState. Kind 1 shows the
        // services container while the value is false.
        Observable3 locationServicesEnabled = presenter.locationProvider.observeServicesEnabled();
        ((Observable3)fragment1.createBindingChain().apply(locationServicesEnabled)).subscribe(new RoutePlannerListener(presenter, 1));
    }

    @Override
    public final void onDestroyView(BaseFragment bf) {
        // Clears the presenter's bound views. unbinder is only assigned in onViewCreated.
        unbinder.unbind();
    }
}
