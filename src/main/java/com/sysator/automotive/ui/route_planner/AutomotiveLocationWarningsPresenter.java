/*
 * Holds the location-warning views: a container for location services that are off, with its
 * image, and a waiting-for-location empty state. At construction it registers a
 * LocationWarningsBinder with the fragment, passing this presenter, two string resource ids and a
 * flag for the waiting state. The generated binding class fills the views and routes the turn-on
 * button to onTurnOnLocationServices.
 */
package com.sysator.automotive.ui.route_planner;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;

import ndrive.BaseFragment;
import ndrive.ClickCallback;
import ndrive.NavigationSource;
import ndrive.IntentLauncher;
import ndrive.IconProvider;

public class AutomotiveLocationWarningsPresenter {

    @BindView(R.id.als_location_services_layout)
    View locationServicesContainer;

    @BindView(R.id.als_empty_state_image)
    ImageView locationServicesEmptyStateImage;

    @BindView(R.id.alw_waiting_for_location_layout)
    AutomotiveEmptyStateView waitingForLocationEmptyState;

    public final BaseFragment fragment;

    public NavigationSource locationProvider;
    public IntentLauncher settingsRequester;
    public IconProvider permissionChecker;
    public NavigationSource locationStatusSource;

    /**
     * The binder is registered as soon as the presenter is constructed, and gets all three
     * arguments unchanged.
     */
    public AutomotiveLocationWarningsPresenter(BaseFragment baseFragment, int firstLineStringResId, int secondLineStringResId, boolean showWaitingLocationState) {
        this.fragment = baseFragment;
        baseFragment.addCallback(new LocationWarningsBinder(
                this,
                firstLineStringResId,
                secondLineStringResId,
                showWaitingLocationState
        ));
    }

    /**
     * The annotation gives no id; the binding class attaches this handler to
     * als_turn_location_on_btn.
     */
    @OnClick
    public void onTurnOnLocationServices() {
        // Opens the system's location settings, as the phone warning does.
        IntentLauncher.openLocationSettings();
    }
}
