/*
 * Bottom bar of the navigation screen. It shows the time to destination, the ETA and the distance,
 * toggles the parking button, and opens the more-options and nearby-parking screens through its
 * parent fragment. Status strings arrive through the StatusCallback methods, and each one shows --
 * when given a null or empty string. onCreate takes the parent fragment as its NavigationBarParent
 * and places a SoundControlFragment in the bar's child container.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.navigation.MoreOptionsFragment;
import com.sysator.ui.navigation.NavigationFragment;
import com.sysator.ui.navigation.NearbyParkingFragment;
import com.sysator.ui.navigation.SoundControlFragment;

import ndrive.BaseFragment;
import ndrive.FragmentTransactions;
import ndrive.NavigationBarParent;
import ndrive.NavigationBarPresenter;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.RouteType2;
import ndrive.FragmentManagerWrapper;
import ndrive.StatusCallback;

@PresenterBinding(NavigationBarPresenter.class)
public class NavigationBarFragment extends PresenterFragment<NavigationBarPresenter> implements StatusCallback {

    @BindView(R.id.current_time_to_destination)
    TextView currentTimeToDestination;
    @BindView(R.id.current_eta)
    TextView currentEta;
    @BindView(R.id.distance_to_destination)
    TextView distanceToDestination;
    @BindView(R.id.parking_navigation)
    View parkingNavigation;
    /**
     * Set in onCreate from the parent fragment. The click handlers cast it further to
     * NavigationFragment, so a parent of any other type fails there with a ClassCastException.
     */
    public NavigationBarParent navigationListener;

    @Override
    public final int getLayoutResId() {
        return R.layout.navigation_bottom_bar;
    }

    @Override
    public final void onMessage(String message) {
        // A null or empty message shows the placeholder -- instead of a blank label.
        currentEta.setText(TextUtils.isEmpty(message) ? "--" : message);
    }

    @OnClick
    public void onMoreOptionsClicked() {
        BaseFragment navigationFragment = (NavigationFragment) navigationListener;
        // The more-options screen opens only when the parent's fragment stack allows navigation.
        // Otherwise the tap is ignored.
        if (((FragmentManagerWrapper) navigationFragment.fragmentStack).canNavigate()) {
            navigationFragment.navigateTo(null, MoreOptionsFragment.class);
        }
    }

    @OnClick
    public void onParkingClicked() {
        BaseFragment navigationFragment = (NavigationFragment) navigationListener;
        // With a route already selected, the parking pick starts in CHOOSE_STOP mode, and
        // otherwise as QUICK_ROUTE. The parking screen opens in either case.
        if (navigationFragment.sessionManager.selectedRoute != null) {
            navigationFragment.dataStore.startSelection(RouteType2.CHOOSE_STOP, navigationFragment);
        } else {
            navigationFragment.dataStore.startSelection(RouteType2.QUICK_ROUTE, navigationFragment);
        }
        navigationFragment.navigateTo(null, NearbyParkingFragment.class);
    }

    @Override
    public final void onFlagChanged(boolean visible) {
        parkingNavigation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast happens after super.onCreate. A bar whose parent is not a NavigationBarParent
        // fails here.
        navigationListener = (NavigationBarParent) getParentFragment();

        FragmentManager childFragmentManager = getChildFragmentManager();
        // replace swaps out any fragment already in sound_control_container, so running onCreate
        // again does not stack a second set of controls.
        FragmentTransaction transaction = FragmentTransactions.begin(childFragmentManager, childFragmentManager);
        transaction.replace(R.id.sound_control_container, new SoundControlFragment(), null);
        transaction.commit();
    }

    @Override
    public final void onSuccess(String distance) {
        distanceToDestination.setText(TextUtils.isEmpty(distance) ? "--" : distance);
    }

    @Override
    public final void onFailure(String timeLeft) {
        currentTimeToDestination.setText(TextUtils.isEmpty(timeLeft) ? "--" : timeLeft);
    }

}
