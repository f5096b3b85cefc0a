/*
 * Fills the fragment's location warnings area with the warnings layout and keeps its panels in
 * step with location state. On view creation the presenter is injected and its views are bound to
 * the inflated layout. Three streams from its services state are then subscribed through the
 * presenter's event source: has-location drives the waiting panel, services-enabled drives the
 * services panel, and their combination, with repeats dropped, goes to an ActionConsumer2.
 * onDestroyView releases the binding.
 */
package com.sysator.ui.route_planner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import ndrive.ActionConsumer2;
import ndrive.BaseFragment;
import ndrive.FilterFunction;
import ndrive.FragmentClickListener;
import ndrive.FragmentViewDelegate;
import ndrive.Observable3;

public final class LocationWarningsViewDelegate extends FragmentViewDelegate {
    public final LocationWarningsPresenter presenter;
    public final int warningsLayoutId = R.id.location_warnings_layout;
    public final int firstLine;
    public final int secondLine;
    public Unbinder unbinder;

    public LocationWarningsViewDelegate(LocationWarningsPresenter presenter, int firstLine, int secondLine) {
        this.presenter = presenter;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }

    @Override
    public final void onViewCreated(BaseFragment owner, View view, Bundle savedInstanceState) {
        // Injection runs before any presenter field is read below.
        Application.currentInstance.component.inject(this.presenter);

        ViewGroup warningsContainer = ((ViewGroup) view.findViewById(this.warningsLayoutId));

        // With attachToRoot true, inflate returns the container itself, so the presenter is bound
        // against the container that now holds the new layout; the Unbinder is kept for
        // onDestroyView.
        this.unbinder = ButterKnife.bind(this.presenter, LayoutInflater.from(warningsContainer.getContext()).inflate(R.layout.locations_warnings, warningsContainer, true));

        this.presenter.waitingForLocationEmptyStateView.setFirstLine(this.firstLine);
        this.presenter.waitingForLocationEmptyStateView.setSecondLine(this.secondLine);

        this.presenter.locationServicesEmptyStateView.setEmptyStateBtnListener(new FragmentClickListener(this, 27));

        ((Observable3) this.presenter.eventSource.createBindingChain().apply(this.presenter.servicesState.observeHasLocation())).subscribe(new PresenterEventConsumer(this.presenter, 0));

        ((Observable3) this.presenter.eventSource.createBindingChain().apply(this.presenter.servicesState.observeServicesEnabled())).subscribe(new PresenterEventConsumer(this.presenter, 1));

        ((Observable3) this.presenter.eventSource.createBindingChain().apply(Observable3.combineLatest(this.presenter.servicesState.observeHasLocation(), this.presenter.servicesState.observeServicesEnabled(), new FilterFunction(27)).distinctUntilChanged())).subscribe(new ActionConsumer2(this.presenter, 27));
    }

    @Override
    public final void onDestroyView(BaseFragment owner) {
        // Assumes onViewCreated ran, since unbinder is only set there.
        this.unbinder.unbind();
    }
}
