/*
 * Runs the turn-by-turn navigation screen. On first creation it fills its placeholders with child
 * fragments: lanes, bottom bar, reroute, better route, dashboard, signpost and maneuver. It then
 * binds observable chains that react to GPS state, full-screen changes, map rotation and settings
 * changes. One full-screen StateSubject is the shared state: the compass, zoom and
 * setCompassEnabled paths push into it, and getFullScreenObservable hands each value to the
 * subscribers on the main thread. Leaving goes through dismissSelf, and notifyPreDestroy restarts
 * tracking and resets the route before the superclass teardown.
 */
package com.sysator.automotive.ui.navigation;

import com.sysator.ui.common.fragments.FragmentTransition$Transition;
import com.sysator.ui.common.fragments.FragmentTransition$DismissTopTransition;
import ndrive.MainThreadScheduler;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveConfirmActionPopup;
import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;
import com.sysator.automotive.ui.common.views.AutomotiveCompassButton;
import com.sysator.automotive.ui.common.views.AutomotiveFloatingSquaredButton;
import com.sysator.automotive.ui.main.AutomotiveDashboardFragment;
import com.sysator.automotive.ui.navigation.presenters.AutomotiveBetterRouteFragment;
import com.sysator.automotive.ui.navigation.presenters.AutomotiveNavigationBarFragment;
import com.sysator.automotive.ui.navigation.presenters.AutomotiveReRouteFragment;
import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;

import java.util.ArrayList;
import java.util.List;

import ndrive.AnimationCurve;
import ndrive.AppSettings;
import ndrive.StateSubject;
import ndrive.AbstractBundler;
import ndrive.CameraAttributes;
import ndrive.AppResourceConfig;
import ndrive.AppContext2;
import ndrive.CameraModeSet;
import ndrive.FragmentManagerWrapper;
import ndrive.FunctionAdapter;
import ndrive.MapEventObserver;
import ndrive.MapEventType;
import ndrive.FragmentConfig;
import ndrive.FragmentResumeTask;
import ndrive.FragmentTransactions;
import ndrive.GpsWarningFragment;
import ndrive.IntPreference;
import ndrive.IntentLauncher;
import ndrive.IoSchedulers;
import ndrive.KeyboardAction;
import ndrive.ManeuverMode;
import ndrive.MapRunnable;
import ndrive.NavMonitorMode;
import ndrive.NavigationFragmentAction;
import ndrive.NavigationFragmentFunction;
import ndrive.NavigationPresenter;
import ndrive.NavigationView;
import ndrive.Observable3;
import ndrive.ObservableFunctions;
import ndrive.RouteMode;
import ndrive.ParentFragmentCallback;
import ndrive.PointType;
import ndrive.PresenterFragment;
import ndrive.ResourceKey;
import ndrive.Scheduler;
import ndrive.SkipPointParent;
import ndrive.LifecycleHook;
import ndrive.ThemeUtils;
import ndrive.MapPresenter;
import ndrive.ViewMode;

public class AutomotiveNavigationFragment extends PresenterFragment<NavigationPresenter>
        implements NavigationView, SkipPointParent, ParentFragmentCallback {

    /** The map under the screen; injected with the screen's other services. */
    public MapPresenter mapPresenter;
    /** The app's configuration (an AppResourceConfig), injected by type. */
    public AppContext2 configProvider;
    /** The camera modes of the map while navigating (default and pedestrian), injected. */
    public CameraModeSet mapModes;
    @BindView(R.id.automotive_blank_space) AutomotiveBlankSpace blankSpace;
    @BindView(R.id.top_container) View topContainer;
    @BindView(R.id.maneuvers_place_holder) ViewGroup maneuversPlaceHolder;
    @BindView(R.id.maneuvers_distance_place_holder) ViewGroup maneuversDistancePlaceHolder;
    @BindView(R.id.lanes_place_holder) ViewGroup lanesPlaceHolder;
    @BindView(R.id.bottom_bar_container) ViewGroup bottomBarContainer;
    @BindView(R.id.traffic_layer_btn) AutomotiveFloatingSquaredButton trafficLayerBtn;
    @BindView(R.id.compass_mode_btn) AutomotiveCompassButton compassButton;
    @BindView(R.id.map_viewer_waiting_for_gps) View waitingForGpsView;
    /**
     * Kept across recreation through AbstractBundler. This is the only store of the full-screen
     * flag: closeDrawerIfOpen reads it directly, and every full-screen chain in onStart and
     * onViewCreated observes it.
     */
    @State(AbstractBundler.class) StateSubject<Boolean> fullScreenSubject
            = StateSubject.create(false, true);
    @State float navigationTopComponentsPercentage = 1f;
    @State float navigationBottomBarPercentage = 1f;
    /**
     * Cleared when a GpsWarningFragment result arrives in onResultReceived.
     */
    @State boolean gpsPopupShowing = false;

    @Override public final int getLayoutResId() {
        return R.layout.automotive_navigation_fragment;
    }

    @Override public final void resetRoute() {
        sessionManager.resetRoute();
    }

    /**
     * The gesture handlers are copied into a new list, so appending the keyboard resume task does
     * not change the list createGestureHandlers returned.
     */
    @Override public final List getInteractiveViews() {
        final List list = new ArrayList<>(createGestureHandlers());
        list.add(new FragmentResumeTask(this, new KeyboardAction(this, 2)));
        return list;
    }

    @Override public final void dismissFragment() {
        dismissSelf(false);
    }

    @Override public final Observable3<Boolean> getFullScreenObservable() {
        // Values are moved to the main thread so every subscriber of this stream can touch views
        // directly.
        return fullScreenSubject.observeOn(MainThreadScheduler.INSTANCE);
    }

    @Override public final void setFullScreenEnabled(final boolean enabled) {
    }

    @Override public final ResourceKey getTitleConfig() {
        return ResourceKey.NAVIGATION;
    }

    @Override public final void onNavigationEnded() {
        ((FragmentManagerWrapper) fragmentStack).popToLevel(FragmentManagerWrapper.indexOfTag(getTag()), false);
        dismissSelf(false);
    }

    @Override public final void setOverlayVisible(final boolean visible) {
    }

    @Override public final Observable3 enableBlurView() {
        // Emits the blank-space size only when the resource flag is on and the preference is above
        // 0. A size of 0, or a disabled flag, yields an empty stream, so the mapping below never
        // runs.
        final Observable3 source = ((AppResourceConfig) configProvider).holder.config.resources
                .getBoolean(R.bool.moca_automotive_has_blank_space)
                && ((IntPreference) settings.blankSpaceSize.preference).get().intValue() > 0
                ? Observable3.just(((IntPreference) settings.blankSpaceSize.preference).get())
                : Observable3.empty();
        return source.map(new ObservableFunctions(25));
    }

    @Override public final void notifyPreDestroy() {
        // Tracking is restarted and the route reset before the superclass tears down.
        sessionManager.startTracking();
        sessionManager.resetRoute();
        super.notifyPreDestroy();
    }

    /**
     * Results are told apart by "ResultFragmentName". A missing name makes getString return null,
     * the equals checks fail, and the result is ignored. Results from other fragments are ignored
     * too.
     */
    @Override public final void onResultReceived(final Bundle extras) {
        if (AutomotiveMoreOptionsFragment.class.getName().equals(extras.getString("ResultFragmentName"))) {
            // "stop_navigation" wins over "route_overview". If both are true, the screen only
            // dismisses.
            if (extras.getBoolean("stop_navigation")) {
                dismissSelf(false);
            } else if (extras.getBoolean("route_overview")) {
                // Opens the route planner in overview mode with RouteMode.NAVIGATION.
                final Bundle args = new Bundle();
                args.putSerializable("overview_mode", RouteMode.NAVIGATION);
                navigateTo(args, AutomotiveRoutePlannerFragment.class);
            }
        } else if (GpsWarningFragment.class.getName().equals(extras.getString("ResultFragmentName"))) {
            gpsPopupShowing = false;
            // A true "gpsDisabledWarning" keeps this screen open and sends the user to location
            // settings. Any other answer pops back to this level and dismisses the screen.
            if (extras.getBoolean("gpsDisabledWarning", false)) {
                IntentLauncher.openLocationSettings();
            } else {
                ((FragmentManagerWrapper) fragmentStack).popToLevel(FragmentManagerWrapper.indexOfTag(getTag()), false);
                dismissSelf(false);
            }
        }
    }

    @Override public final void setFullScreen(final boolean on) {
        fullScreenSubject.onNext(on);
    }

    public final void dismissSelf(final boolean animate) {
        ((FragmentManagerWrapper) fragmentStack).applyTransition(
                new FragmentTransition$DismissTopTransition(getTag(), animate));
    }

    @OnClick public void onWaitingForLocationClicked() {
        notificationsHub.show(null);
    }

    /**
     * Selecting any point type ends this screen.
     */
    @Override public final void onPointSelected(final PointType pointType) {
        dismissSelf(false);
    }

    /**
     * The requested transition is not run here. It is packed into the arguments of a
     * stop-navigation confirmation popup, which is opened instead, and false is returned.
     */
    @Override public final boolean shouldAnimateTransition(final FragmentTransition$Transition fragmentTransition) {
        final Bundle args = new Bundle();
        args.putParcelable("arguments", new AutomotiveConfirmActionPopup.Arguments(
                R.string.stop_navigation_warning_title,
                R.string.stop_navigation_warning_msg,
                R.string.cancel_btn_uppercase,
                R.string.ok_btn,
                fragmentTransition
        ));
        navigateTo(args, AutomotiveConfirmActionPopup.class);
        return false;
    }

    @OnClick public void onCompassClicked() {
        // Tapping the compass enters full screen and applies the default camera attributes.
        localeManager.onLocateClick();
        setFullScreen(true);
        mapPresenter.applyCameraAttributes(ndrive.CameraAttributes.DEFAULT, true);
    }

    @Override public final void onCreate(final Bundle savedInstanceState) {
        // The hook is added before super.onCreate, so it is in place for the superclass creation
        // step.
        addCallback(new LifecycleHook(1));
        super.onCreate(savedInstanceState);

        // Children are added only on a fresh start. After recreation the FragmentManager restores
        // child fragments itself, and replacing them again would rebuild them.
        if (savedInstanceState == null) {
            final FragmentManager fm = getChildFragmentManager();
            final FragmentTransaction transaction = FragmentTransactions.beginTransaction(fm, fm);
            transaction.replace(R.id.lanes_place_holder, new AutomotiveLanesFragment(), null);
            transaction.replace(R.id.bottom_bar_container, new AutomotiveNavigationBarFragment(), null);
            transaction.replace(R.id.reroute_bar_container, new AutomotiveReRouteFragment(), null);
            transaction.replace(R.id.better_route_bar_container, new AutomotiveBetterRouteFragment(), null);
            final Fragment dashboard = new AutomotiveDashboardFragment();
            final Bundle dashboardArgs = new Bundle();
            dashboardArgs.putSerializable("argMode", ViewMode.NAVIGATION);
            dashboard.setArguments(dashboardArgs);
            transaction.replace(R.id.dashboard_place_holder, dashboard, null);
            // This map dispatch also runs only on a fresh start, not after recreation.
            mapPresenter.dispatch(new MapRunnable(mapPresenter, 0));
            // The signpost and maneuver views are two instances of the same fragment class. They
            // differ only in the "argMode" argument.
            final Fragment signpost = new AutomotiveManeuverFragment();
            final Bundle signpostArgs = new Bundle();
            signpostArgs.putSerializable("argMode", ManeuverMode.SIGNPOST);
            signpost.setArguments(signpostArgs);
            transaction.replace(R.id.maneuvers_place_holder, signpost, null);
            final Fragment maneuver = new AutomotiveManeuverFragment();
            final Bundle maneuverArgs = new Bundle();
            maneuverArgs.putSerializable("argMode", ManeuverMode.MANEUVER);
            maneuver.setArguments(maneuverArgs);
            transaction.replace(R.id.maneuvers_distance_place_holder, maneuver, null);
            transaction.commit();
        }

        // startWith(null) makes the chain run once right away, before any preference has changed.
        // After that, each preference change is mapped, moved to the main thread and filtered
        // before it reaches the subscriber.
        final Observable3 configChanges = Observable3
                .wrap(settings.prefs.changes.changes())
                .map(new FunctionAdapter(27))
                .startWith(null)
                .map(new NavigationFragmentFunction(this, 1))
                .observeOn(MainThreadScheduler.INSTANCE)
                .filter(new ObservableFunctions(26));

        ((Observable3) createBindingChain().bind(configChanges)).subscribe(new NavigationFragmentAction(this, 1));
    }

    @Override public final void onStart() {
        super.onStart();
        // The has-location state is combined with the full-screen state. replay(1) keeps the
        // latest combined value for the subscriber.
        final Observable3 gpsState = tripTracker.observeHasLocation()
                .map(new ObservableFunctions(24));
        final Observable3<Boolean> fullScreen = getFullScreenObservable();
        final Scheduler mainScheduler = MainThreadScheduler.INSTANCE;
        final Observable3 waitingForGps = Observable3.combineLatest(gpsState, fullScreen.observeOn(mainScheduler),
                new ObservableFunctions(27)).observeOn(mainScheduler).replay(1);
        ((Observable3) createBindingChain().bind(waitingForGps)).subscribe(new NavigationFragmentSubscriber(this, 0));

        final Observable3 fullScreenState = getFullScreenObservable().map(new ObservableFunctions(28));
        ((Observable3) createBindingChain().bind(fullScreenState)).subscribe(new NavigationFragmentSubscriber(this, 1));

        // Rotation events come from the map's event observer.
        final MapEventObserver eventObserver = mapPresenter.eventObserver;
        final Observable3 rotation = Observable3.wrap(
                eventObserver.observe(MapEventType.ROTATION, eventObserver.rotationSource));
        ((Observable3) createBindingChain().bind(rotation)).subscribe(new NavigationFragmentSubscriber(this, 2));

        // The work of this chain happens in doOnNext, so the subscription takes no consumer.
        final Observable3 fullScreenChanges = getFullScreenObservable()
                .map(new NavigationFragmentFunction(this, 2))
                .observeOn(mainScheduler)
                .doOnNext(new NavigationStateConsumer(this, 1));
        ((Observable3) createBindingChain().bind(fullScreenChanges)).subscribe();

        // Vehicle type 6 (pedestrian) selects the alternate map mode. Any other type uses the default mode.
        mapPresenter.setCameraMode(sessionManager.getRouteOptions().vehicleType == 6
                ? mapModes.alternateMode
                : mapModes.defaultMode);
    }

    @Override public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The compass alpha is reset to fully opaque and the traffic-layer button is always hidden
        // on this screen.
        compassButton.setAlpha(1f);

        trafficLayerBtn.setVisibility(View.GONE);

        // The null check is needed because the binding looks this placeholder up with findViewById
        // rather than as a required view, so it can be absent from the layout.
        if (maneuversDistancePlaceHolder != null
                && !((AppResourceConfig) configProvider).holder.config.resources
                .getBoolean(R.bool.moca_automotive_maneuvers_enabled)) {
            // Collapse the maneuver distance placeholder when maneuvers are disabled
            final View distancePlaceHolder = maneuversDistancePlaceHolder;
            final ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) distancePlaceHolder.getLayoutParams();
            // The width is set to 0 only when it is not 0 already, which avoids a needless layout
            // pass.
            if (layoutParams.width != 0) {
                layoutParams.width = 0;
                distancePlaceHolder.requestLayout();
            }
            ThemeUtils.setMargins(maneuversPlaceHolder, null, null, null, 36);
        }
        // The root must be focusable and focused, or the key listener set below would receive no
        // key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new MenuKeyListener(this));

        // The state stream starts with null on an IO scheduler so the combination can emit before
        // any state arrives. switchMap keeps only the inner stream for the latest pair.
        final Observable3 observable = Observable3
                .combineLatest(Observable3.wrap(getStateOrDefault()).startWith(null)
                                .subscribeOn(IoSchedulers.get()),
                        getFullScreenObservable(),
                        new ObservableFunctions(29))
                .switchMap(new NavigationFragmentFunction(this, 0));
        ((Observable3) createBindingChain().bind(observable)).subscribe(new NavigationFragmentAction(this, 0));
    }

    /**
     * The dashboard's compass mode here is the full-screen state: its buttons and components
     * slide out together with the other views that follow full screen.
     */
    @Override public final void setCompassEnabled(final boolean enabled) {
        setFullScreen(enabled);
    }

    @Override public final Observable3 observeCompassMode() {
        return getFullScreenObservable();
    }

    /**
     * Zooming in uses factor 0.33333334 and zooming out uses its reciprocal 3.0. Both use the same
     * curve and the map size, and both enter full screen first.
     */
    @Override public final void onZoomIn() {
        setFullScreen(true);
        mapPresenter.zoomOn(0.33333334f, mapPresenter.getMapSize().x, mapPresenter.getMapSize().y,
                AnimationCurve.QUADRATIC_EASE_OUT, 0.5f);
    }

    @Override public final void onZoomOut() {
        setFullScreen(true);
        mapPresenter.zoomOn(3.0f, mapPresenter.getMapSize().x, mapPresenter.getMapSize().y,
                AnimationCurve.QUADRATIC_EASE_OUT, 0.5f);
    }

    @Override public final boolean closeDrawerIfOpen() {
        // While in full screen, a call only leaves full screen and returns false. Otherwise the
        // superclass decides.
        if (fullScreenSubject.getValue()) {
            setFullScreen(false);
            return false;
        } else {
            return super.closeDrawerIfOpen();
        }
    }

    @Override public final FragmentConfig createDefaultSettings() {
        return new FragmentConfig(false, 9, true);
    }
}
