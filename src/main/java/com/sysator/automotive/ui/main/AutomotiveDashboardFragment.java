/*
 * Dashboard overlay for the map. It hosts speed limit, radars and optional nearby-school child
 * fragments in placeholder views, places the zoom buttons and forwards zoom and compass clicks to
 * its parent fragment. The parent, cast to ParentFragmentCallback in onCreate, also supplies the
 * compass-mode stream. That stream alone, and combined with the map controller's state, drives two
 * DashboardVisibilityListener subscriptions. The fragment arguments must carry a ViewMode under
 * argMode.
 */
package com.sysator.automotive.ui.main;

import ndrive.MainThreadScheduler;
import ndrive.AppContext2;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.navigation.presenters.SpeedLimitFragment;

import ndrive.AppResourceConfig;
import ndrive.AppSettings;
import ndrive.BaseFragment;
import ndrive.CommonUtils;
import ndrive.FilterFunction;
import ndrive.NavigationMode;
import ndrive.Observable3;
import ndrive.ParentFragmentCallback;
import ndrive.ViewMode;
import android.view.Gravity;

public class AutomotiveDashboardFragment extends BaseFragment {
    /** The app's configuration (an AppResourceConfig), injected by type. */
    public AppContext2 appContext;
    @BindView(R.id.buttons_container)
    ViewGroup buttonsContainer;

    @BindView(R.id.zoom_container)
    ViewGroup zoomContainer;

    @BindView(R.id.dashboard_components)
    View dashboardComponents;

    @BindView(R.id.speed_limit_place_holder)
    View speedLimitPlaceHolder;

    @BindView(R.id.nearby_school_place_holder)
    View nearbySchoolPlaceHolder;

    @BindView(R.id.radars_place_holder)
    ViewGroup radarsPlaceholder;

    /**
     * Kept across recreation through the State annotation.
     */
    @State
    float buttonsComponentsPercentage = 0.0f;

    @State
    float dashboardComponentsPercentage = 0.0f;

    public ParentFragmentCallback parentCallback;

    public ViewMode viewMode;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_dashboard_fragment;
    }

    /**
     * Both the config flag and a positive stored height are needed. enableBlurView in
     * AutomotiveMapViewerFragment uses the same test.
     */
    public final boolean hasBlankSpace() {
        return ((AppResourceConfig) appContext).automotiveConfig.config.resources.getBoolean(R.bool.moca_automotive_has_blank_space)
                && ((Integer) ((AppSettings) networkState).blankSpaceSize.getValue()).intValue() > 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The parent fragment must implement ParentFragmentCallback or this cast throws. Every
        // click handler and stream here goes through it.
        this.parentCallback = (ParentFragmentCallback) getParentFragment();
        // Child fragments are added only on first creation. After recreation the child fragment
        // manager restores them, and adding them again would put a second copy in each
        // placeholder.
        if (bundle == null) {
            Fragment speedLimitFragment = new SpeedLimitFragment();
            Bundle speedLimitArguments = new Bundle();
            speedLimitArguments.putSerializable("argMode", NavigationMode.AUTOMOTIVE);
            speedLimitFragment.setArguments(speedLimitArguments);
            FragmentTransaction childTransaction = getChildFragmentManager().beginTransaction();
            childTransaction.replace(R.id.speed_limit_place_holder, speedLimitFragment, "SpeedLimit");

            childTransaction.replace(R.id.radars_place_holder, new AutomotiveRadarsFragment(), "radars");
            childTransaction.commit();

            // The nearby-school alert depends on the alerts config flag. Without it, that
            // placeholder stays empty.
            if (((AppResourceConfig) appContext).alertsConfig.config.resources.getBoolean(R.bool.moca_alerts_nearby_school_enabled)) {
                AutomotiveNearbySchoolFragment nearbySchoolFragment = new AutomotiveNearbySchoolFragment();
                FragmentTransaction nearbySchoolTransaction = getChildFragmentManager().beginTransaction();
                nearbySchoolTransaction.replace(R.id.nearby_school_place_holder, nearbySchoolFragment, "NearbySchoolAlert");
                nearbySchoolTransaction.commit();
            }
        }
        // This is read on every creation, outside the bundle check, so argMode must always be
        // supplied. A missing arguments bundle throws here.
        this.viewMode = (ViewMode) getArguments().getSerializable("argMode");
    }

    @OnClick
    public void onRtmlClicked() {
        // Turns compass mode off through the parent. In AutomotiveMapViewerFragment this pushes
        // false into the presenter's compassMode subject.
        this.parentCallback.setCompassEnabled(false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (((AppResourceConfig) this.appContext).automotiveConfig.config.resources
                .getBoolean(R.bool.moca_automotive_zoom_buttons_enabled)) {
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.zoomContainer.getLayoutParams();
            // In VIEWER mode the zoom buttons sit vertically centered at the start edge. In any
            // other mode they sit at the top start corner.
            layoutParams.gravity = ((this.viewMode == ViewMode.VIEWER) ? Gravity.CENTER : Gravity.TOP)
                    | Gravity.START;
            this.zoomContainer.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
        } else {
            this.zoomContainer.setVisibility(View.GONE);
        }
        // Both subscriptions pass through createBindingChain before subscribing. Listener index 0
        // receives compass mode alone and index 1 receives the combined value.
        final Observable3 compassMode = this.parentCallback.observeCompassMode()
                .observeOn(MainThreadScheduler.INSTANCE);
        ((Observable3) this.createBindingChain().bind(compassMode))
                .subscribe(new DashboardVisibilityListener(this, 0));

        // combineLatest first emits after the compass stream and the mapped map state have each
        // emitted once. It then emits again on every change of either, merged by
        // FilterFunction(10).
        final Observable3 dashboardState = Observable3.combineLatest(this.parentCallback
                        .observeCompassMode(), CommonUtils.fromSource(this.mapController.mapState)
                        .map(new FilterFunction(9)),
                new FilterFunction(10))
                .observeOn(MainThreadScheduler.INSTANCE);
        ((Observable3) this.createBindingChain().bind(dashboardState)).observeOn(MainThreadScheduler.INSTANCE)
                .subscribe(new DashboardVisibilityListener(this, 1));
    }

    @OnClick
    public void onZoomIn() {
        // Zooming is done by the parent. In AutomotiveMapViewerFragment, zoom in scales by one
        // third and zoom out by three.
        this.parentCallback.onZoomIn();
    }

    @OnClick
    public void onZoomOut() {
        this.parentCallback.onZoomOut();
    }
}
