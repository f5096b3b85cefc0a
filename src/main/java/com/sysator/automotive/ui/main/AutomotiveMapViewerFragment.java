/*
 * Map viewer screen for the automotive interface. It hosts an AutomotiveDashboardFragment in
 * VIEWER mode and acts as that child's ParentFragmentCallback, turning its compass and zoom
 * requests into calls on the MapViewerPresenter. Compass mode lives in the presenter's compassMode
 * subject. setCompassEnabled, onCompassClicked and closeDrawerIfOpen write it, and
 * observeCompassMode reads it back. onStart and onStop toggle the presenter's visible flag, and
 * config booleans decide whether the toolbar shows and whether blank space sizes the blur view.
 */
package com.sysator.automotive.ui.main;

import ndrive.RxFunctions;
import ndrive.AppContext2;
import ndrive.MainThreadScheduler;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;
import com.sysator.automotive.ui.common.views.AutomotiveCompassButton;
import com.sysator.automotive.ui.common.views.AutomotiveFloatingSquaredButton;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ndrive.ActionConsumer2;
import ndrive.AnimationCurve;
import ndrive.AppResourceConfig;
import ndrive.AppServices2;
import ndrive.AppSettings;
import ndrive.LocationService;
import ndrive.NavMonitorMode;
import ndrive.DemoSimulationStream;
import ndrive.EventConsumer;
import ndrive.FilterFunction;
import ndrive.FragmentAction;
import ndrive.FragmentConfig;
import ndrive.FragmentManagerWrapper;
import ndrive.FragmentResumeTask;
import ndrive.FragmentTransactions;
import ndrive.MapPresenter;
import ndrive.MapViewerPresenter;
import ndrive.Observable3;
import ndrive.ParentFragmentCallback;
import ndrive.PendingTask;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ProductOfferPresenter;
import ndrive.ResourceKey;
import ndrive.ResultPredicate;
import ndrive.ServicesHolder;
import ndrive.ToolbarClickListener;
import ndrive.TrafficLayerController;
import ndrive.ViewMode;

@PresenterBinding(MapViewerPresenter.class)
public class AutomotiveMapViewerFragment extends PresenterFragment<MapViewerPresenter> implements ParentFragmentCallback {
    /** The app's configuration (an AppResourceConfig), injected by type. */
    public AppContext2 appContext;
    @BindView(R.id.toolbar_layout)
    View toolbarLayout;

    @BindView(R.id.automotive_blank_space)
    AutomotiveBlankSpace blankSpace;

    @BindView(R.id.toolbar)
    AutomotiveToolbar toolbar;

    @BindView(R.id.compass_mode_btn)
    AutomotiveCompassButton compassButton;

    @BindView(R.id.map_viewer_waiting_for_gps)
    View waitingForGpsView;

    @BindView(R.id.automotive_map_container)
    ViewGroup automotiveMapContainer;

    @BindView(R.id.search_box)
    TextView searchBox;

    @BindView(R.id.traffic_layer_btn)
    AutomotiveFloatingSquaredButton trafficLayerBtn;

    @State
    float toolbarAnimPercentage = 1.0f;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_map_viewer_fragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The dashboard child is created only on first creation. After recreation the child
        // fragment manager restores it.
        if (bundle == null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction childTransaction = FragmentTransactions.beginTransaction(childFragmentManager, childFragmentManager);
            Fragment fragment = new AutomotiveDashboardFragment();
            Bundle fragmentBundle = new Bundle();
            // AutomotiveDashboardFragment reads this VIEWER value from argMode to center its zoom
            // buttons.
            fragmentBundle.putSerializable("argMode", ViewMode.VIEWER);
            fragment.setArguments(fragmentBundle);
            childTransaction.replace(R.id.dashboard_place_holder, fragment, null);
            childTransaction.commit();
            // With no last known location yet, a notification is shown at once. The
            // waiting-for-GPS view makes the same call when clicked.
            if (((LocationService) routeCalculator).lastLocation() == null) {
                notificationsHub.show(null);
            }
        }
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.MAP;
    }

    @Override
    public final boolean closeDrawerIfOpen() {
        MapViewerPresenter presenter = getPresenter();
        // While compass mode is on, the request only turns it off and returns false without
        // reaching the superclass, and the next request takes the normal path. A null value in
        // compassMode would throw when unboxed.
        if ((Boolean) presenter.compassMode.getValue()) {
            presenter.compassMode.onNext(Boolean.FALSE);
            return false;
        }
        return super.closeDrawerIfOpen();
    }

    @Override
    public final List getInteractiveViews() {
        // The gesture handlers are copied into a new list, so adding the resume task leaves the
        // list from createGestureHandlers unchanged.
        List callbacks = new ArrayList<>(createGestureHandlers());
        callbacks.add(new FragmentResumeTask(this, new FragmentAction(this, 1)));
        return callbacks;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Both lines follow the same flag. An enabled toolbar is shown and the map container stops
        // fitting system windows. A disabled one is hidden and the container fits them.
        this.automotiveMapContainer.setFitsSystemWindows(!((AppResourceConfig) appContext).automotiveConfig.config.resources.getBoolean(R.bool.moca_automotive_map_toolbar_enabled));
        this.toolbar.setVisibility(((AppResourceConfig) appContext).automotiveConfig.config.resources.getBoolean(R.bool.moca_automotive_map_toolbar_enabled) ? View.VISIBLE : View.GONE);

        this.toolbar.setMainMenuClickListener(new ToolbarClickListener(this, 0));
        this.toolbar.setTitleClickListener(new ToolbarClickListener(this, 1));

        // The stream from getStateOrDefault, composed with createStateObservable, feeds
        // EventConsumer 0, and errors go to the shared error consumer.
        getStateOrDefault().compose(createStateObservable()).subscribe(new EventConsumer(this, 0), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Visibility is reported only when this fragment is on top of the fragment stack. A
        // fragment under another screen stays invisible to the presenter.
        if (((FragmentManagerWrapper) this.fragmentStack).isOnTop(this)) {
            this.getPresenter().visible.onNext(Boolean.TRUE);
        }
    }

    @Override
    public final void onStop() {
        MapViewerPresenter presenter = this.getPresenter();
        // Visibility is set false before the presenter's subscriptions are cleared and before
        // super.onStop, whatever the stack position.
        presenter.visible.onNext(Boolean.FALSE);
        presenter.subscriptions.clear();
        super.onStop();
    }

    @Override
    public final FragmentConfig createDefaultSettings() {
        return new FragmentConfig(Boolean.FALSE, 9, Boolean.TRUE);
    }

    public final void onMapReady() {}

    @Override
    public final void setCompassEnabled(boolean isEnabled) {
        this.getPresenter().compassMode.onNext(Boolean.valueOf(isEnabled));
    }

    @Override
    public final Observable3 observeCompassMode() {
        return this.getPresenter().compassMode.observeOn(MainThreadScheduler.INSTANCE);
    }

    @Override
    public final Observable3 enableBlurView() {
        ServicesHolder servicesHolder;
        // This is the same test as hasBlankSpace in AutomotiveDashboardFragment. The config flag
        // and a positive stored size pick a services holder built from that size; otherwise the
        // default holder is used.
        if (((AppResourceConfig) appContext).automotiveConfig.config.resources.getBoolean(R.bool.moca_automotive_has_blank_space)
                && ((Integer) ((AppSettings) networkState).blankSpaceSize.getValue()).intValue() > 0) {
            servicesHolder = AppServices2.of(((Integer) ((AppSettings) networkState).blankSpaceSize.getValue()).intValue());
        } else {
            servicesHolder = AppServices2.getServices();
        }
        return new DemoSimulationStream(servicesHolder).map(new FilterFunction(16));
    }

    @OnClick
    public void onCompassClicked() {
        MapViewerPresenter presenter = getPresenter();
        presenter.map.resetRotation();
        presenter.compassMode.onNext(Boolean.TRUE);
        presenter.map.setCameraMode(NavMonitorMode.DEFAULT);
    }

    @OnClick
    public void onTrafficClicked() {
        MapViewerPresenter presenter = ((MapViewerPresenter) getPresenter());
        Observable3 task = ((ProductOfferPresenter) presenter.productOffers).restorePurchases();
        TrafficLayerController trafficLayer = presenter.trafficLayer;
        // This fails with NullPointerException when the presenter has no traffic layer, before
        // anything is subscribed.
        Objects.requireNonNull(trafficLayer);
        // After restorePurchases emits, ActionConsumer2 index 3 acts on the traffic layer, and
        // errors go to ResultPredicate 1.
        task.subscribe(new ActionConsumer2(trafficLayer, 3), new ResultPredicate(1));
    }

    @OnClick
    public void onWaitingForLocationClicked() {
        notificationsHub.show(null);
    }

    @Override
    public final void onZoomIn() {
        MapViewerPresenter presenter = this.getPresenter();
        MapPresenter map = presenter.map;
        // Zoom in and zoom out differ only in factor: 0.33333334 here and 3.0 in onZoomOut. Both
        // pass the map width and height, a quadratic ease-out curve and 0.5, and each zoom then
        // emits one null event on zoomEvents.
        map.zoomOn(0.33333334F, map.getMapSize().x, presenter.map.getMapSize().y, AnimationCurve.QUADRATIC_EASE_OUT, 0.5F);
        presenter.zoomEvents.onNext(null);
    }

    @Override
    public final void onZoomOut() {
        MapViewerPresenter presenter = this.getPresenter();
        MapPresenter map = presenter.map;
        map.zoomOn(3.0F, map.getMapSize().x, presenter.map.getMapSize().y, AnimationCurve.QUADRATIC_EASE_OUT, 0.5F);
        presenter.zoomEvents.onNext(null);
    }
}
