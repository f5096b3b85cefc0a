/*
 * Shows the bottom bar during navigation and sends its buttons to the parent
 * AutomotiveNavigationFragment. The NavigationBarPresenter pushes text through the StatusCallback
 * methods, each of which writes one TextView and shows "--" for null or empty text, and a flag
 * that toggles the parking button. onCreate caches the parent fragment, and every click handler
 * uses it, so the handlers depend on onCreate having run.
 */
package com.sysator.automotive.ui.navigation.presenters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.navigation.AutomotiveMoreOptionsFragment;
import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.automotive.ui.navigation.AutomotiveNearbyParkingFragment;

import ndrive.FragmentManagerWrapper;
import ndrive.NavigationBarPresenter;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.RouteType2;
import ndrive.StatusCallback;

@PresenterBinding(NavigationBarPresenter.class)
public class AutomotiveNavigationBarFragment extends PresenterFragment<NavigationBarPresenter> implements StatusCallback {
    public AutomotiveNavigationFragment navigationFragment;
    @BindView(R.id.current_eta)
    TextView currentEta;
    @BindView(R.id.current_time_to_destination)
    TextView currentTimeToDestination;
    @BindView(R.id.distance_to_destination)
    TextView distanceToDestination;
    @BindView(R.id.parking_navigation)
    View parkingNavigation;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_navigation_bottom_bar;
    }

    @Override
    public final void onMessage(String str) {
        // onMessage fills the ETA, onSuccess the distance and onFailure the time to destination,
        // whatever the callback names suggest.
        this.currentEta.setText(TextUtils.isEmpty(str) ? "--" : str);
    }

    @Override
    public final void onFlagChanged(boolean withinParkingRadius) {
        this.parkingNavigation.setVisibility(withinParkingRadius ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onSuccess(String str) {
        this.distanceToDestination.setText(TextUtils.isEmpty(str) ? "--" : str);
    }

    @Override
    public final void onFailure(String str) {
        this.currentTimeToDestination.setText(TextUtils.isEmpty(str) ? "--" : str);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast requires this fragment to be nested in an AutomotiveNavigationFragment; any
        // other parent type throws ClassCastException here.
        this.navigationFragment = (AutomotiveNavigationFragment) getParentFragment();
    }

    @OnClick
    public void onMoreOptionsClicked() {
        AutomotiveNavigationFragment automotiveNavigationFragment = this.navigationFragment;
        // This is the same on-top check MenuKeyListener makes, so a press while another screen
        // covers the navigation fragment does nothing.
        if (((FragmentManagerWrapper) automotiveNavigationFragment.fragmentStack).isOnTop(automotiveNavigationFragment)) {
            automotiveNavigationFragment.navigateTo(null, AutomotiveMoreOptionsFragment.class);
        }
    }

    @OnClick
    public void onParkingClicked() {
        AutomotiveNavigationFragment automotiveNavigationFragment = this.navigationFragment;
        // The selection starts with the quick route type before the parking screen opens.
        automotiveNavigationFragment.dataStore.startSelection(RouteType2.QUICK_ROUTE, automotiveNavigationFragment);
        automotiveNavigationFragment.navigateTo(null, AutomotiveNearbyParkingFragment.class);
    }

    @OnClick
    public void onStopNavigationClick() {
        // Passes true, while the re-route cancel and NavigationPanelListener pass false.
        this.navigationFragment.dismissSelf(true);
    }
}
