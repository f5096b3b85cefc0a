/*
 * Drives the automotive route planner screen. It shows the origin and destination, the alternative
 * routes in a tabbed pager, and loading and error states. It also runs an auto-navigate countdown.
 * onUpdate redraws all of this from each planner state it receives. Route calculation subscribes
 * to the planner's route stream and keeps the first completed state. That work runs on the IO
 * scheduler and is handed to RoutePlannerAction on the main thread. Dialog and picker screens
 * report back through onResultReceived, keyed by the producing fragment's class name or by marker
 * keys. overviewMode, fixed in onCreate, decides which controls, warnings and countdown apply.
 */
package com.sysator.automotive.ui.route_planner;

import ndrive.MainThreadScheduler;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.fragments.AutomotiveDialogMessage;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveLoadingStateView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.automotive.ui.details.AutomotiveAvoidsFragment;
import com.sysator.ui.common.NCircularProgress;
import com.sysator.ui.common.views.TabIconWithBadge;
import com.sysator.ui.common.views.TouchThroughDetectorFrame;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.route_planner.RouteSimulationFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ndrive.AbstractModelProvider;
import ndrive.ActionTask;
import ndrive.AlternativesPageListener;
import ndrive.AppServices2;
import ndrive.AsyncTaskBase;
import ndrive.AutoNavigateStatus;
import ndrive.AutomotiveIconTab;
import ndrive.RouteAvoidance;
import ndrive.BackgroundTask;
import ndrive.ClickCallback;
import ndrive.CommonUtils;
import ndrive.CompletedRoutingState;
import ndrive.ConfigFlags;
import ndrive.CreateHandler;
import ndrive.DelegateAdapter;
import ndrive.DemoSimulationStream;
import ndrive.DialogButton;
import ndrive.DialogConfigBuilder;
import ndrive.DisplayUtils;
import ndrive.EmptyWaypoint;
import ndrive.FitMapAction;
import ndrive.FlagsCallback;
import ndrive.FragmentClickListener;
import ndrive.FragmentConfig;
import ndrive.FragmentLifecycleObserver;
import ndrive.GestureHandlerAdapter;
import ndrive.GestureRouter;
import ndrive.HandlerHolder;
import ndrive.IconProvider;
import ndrive.IoSchedulers;
import ndrive.MapPresenter;
import ndrive.MapAction;
import com.google.android.material.snackbar.Snackbar;
import ndrive.NavigationSettings;
import ndrive.ConfigSource;
import ndrive.Observable3;
import ndrive.SolidColorOverlay;
import ndrive.PathSink;
import ndrive.RoutePathSink;
import ndrive.PlannerCallback;
import ndrive.PlannerState;
import ndrive.PresenterFragment;
import ndrive.ResultWithFlag;
import ndrive.RouteMode;
import ndrive.RouteOptions;
import ndrive.RoutePlanner;
import ndrive.RoutePlannerAction;
import ndrive.RoutePlannerErrorSubscriber;
import ndrive.RoutePlannerLoadTask;
import ndrive.RouteType2;
import ndrive.SearchResult2;
import ndrive.ServicesHolder;
import ndrive.SharedHelpers;
import ndrive.Disposable;
import ndrive.TabInfo;
import ndrive.ThemeUtils;
import ndrive.Scheduler;
import ndrive.TransportMode;
import ndrive.ViewPagerAdapter;

/**
 * Also receives, through onFlagsChanged, the avoid flags that the calculated route could not
 * honour.
 */
public class AutomotiveRoutePlannerFragment extends PresenterFragment<RoutePlannerPresenter> implements FlagsCallback {
    @BindView(R.id.location_warnings_layout)
    ViewGroup locationWarningsLayout;
    @BindView(R.id.touch_detector)
    TouchThroughDetectorFrame throughDetectorFrame;
    @BindView(R.id.fab_navigate_to)
    FloatingActionButton fab;
    @BindView(R.id.fab_roadbook)
    FloatingActionButton fabRoadbook;
    @BindView(R.id.actionbar_buttons)
    ViewGroup actionBarButtonsContainer;
    @BindView(R.id.calculating_view)
    AutomotiveLoadingStateView calculatingView;
    @BindView(R.id.error_view)
    AutomotiveEmptyStateView errorView;
    @BindView(R.id.origin_destination_container)
    View originDestinationContainer;
    @BindView(R.id.actionbar_to_text)
    TextView actionBarToText;
    @BindView(R.id.actionbar_from_text)
    TextView actionBarFromText;
    @BindView(R.id.alternatives_view_pager)
    ViewPager alternativesViewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.map_box)
    View mapBox;
    @BindView(R.id.toolbar)
    AutomotiveToolbar toolbar;
    @BindView(R.id.timeout_view)
    NCircularProgress timeoutView;
    /**
     * Not assigned in this class, yet onUpdate reads it whenever an error is shown, so it must be
     * set before then.
     */
    public IconProvider iconProvider;
    /**
     * Marked for saving with the instance state, so a recreated screen keeps its countdown
     * progress. It moves from WAITING_FOR_ROUTE to COUNTDOWN in onUpdate, and to DISABLED in
     * cancelAutoNavigate.
     */
    @State
    AutoNavigateStatus autoNavigateStatus = AutoNavigateStatus.WAITING_FOR_ROUTE;
    /**
     * Read from the overview_mode argument in onCreate, with ROUTE_PLANNER as the default. It
     * gates the action bar buttons, location warnings, the countdown and the navigate fab.
     */
    public RouteMode overviewMode;
    /**
     * Created in onViewCreated. Each update that has routes replaces its items.
     */
    public DelegateAdapter alternativesAdapter;
    /**
     * Null until a countdown starts and again after cancelAutoNavigate. While set, it can stop the
     * pending delayed emission.
     */
    public Disposable autoNavigateSubscription = null;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_route_planner_fragment;
    }

    @Override
    public final List getInteractiveViews() {
        // Returns the map input handlers for this screen. They are a gesture adapter, a gesture
        // router, and a route-tap sink that reports taps to this fragment through
        // RouteTapListener.
        return Arrays.asList(new PathSink[]{new GestureHandlerAdapter(this.viewLifecycle, 1), new GestureRouter(this.subscriptions, 1), new RoutePathSink(this.requireContext(), new RouteTapListener(this))});
    }

    @Override
    public final Observable3 enableBlurView() {
        // Keeps only the viewport from the default services. Everything else is replaced: the flag
        // is off, the transport mode is the default, and a solid overlay is drawn in the theme's
        // route planner color.
        ServicesHolder defaults = AppServices2.getServices();
        TransportMode mode = TransportMode.DEFAULT;
        Boolean enabled = Boolean.FALSE;
        Integer overlayColor = ThemeUtils.resolveColor(this.requireContext(), R.attr.routeplanner_map_overlay_color);
        SolidColorOverlay color = new SolidColorOverlay(overlayColor);
        ServicesHolder holder = new ServicesHolder(enabled, mode, color, defaults.viewport);
        return new DemoSimulationStream(holder);
    }

    @Override
    public final void notifyPreDestroy() {
        super.notifyPreDestroy();
        // When the screen goes away outside navigation, tracking is restarted on the route model.
        // During navigation the model is left as it is.
        RoutePlannerPresenter presenter = this.getPresenter();
        if (!((RoutePlanner) presenter.routeModel).isInNavigation()) {
            ((RoutePlanner) presenter.routeModel).startTracking();
        }

    }

    @Override
    public final void onShown() {
        super.onShown();
        // As the phone planner: the route model is started once, its first routes then computed.
        RoutePlanner planner = (RoutePlanner) this.getPresenter().routeModel;
        // Only the first show starts the model. Later shows reuse the one already running.
        if (!planner.isStarted()) {
            planner.start();
        }
    }

    @Override
    public final void dispatchResume() {
        super.dispatchResume();
        // Each resume refits the camera to the routes without animation.
        this.fitMapToRoute(false);
    }

    @Override
    public final void onResultReceived(Bundle bundle) {
        // Results are matched first by the name of the fragment that produced them, then by marker
        // keys in a fixed order. Only the first match in this chain is handled.
        if (AutomotiveAvoidsFragment.class.getName().equals(bundle.getString("ResultFragmentName"))) {
            RouteOptions options = (RouteOptions) bundle.getSerializable("changed");
            // A missing changed value leaves the current route options untouched.
            if (options != null) {
                this.getPresenter().updateRouteOptions(options);
            }
        } else if (AutomotiveRoutePlannerOptionsDialog.class.getName().equals(bundle.getString("ResultFragmentName"))) {
            if (bundle.getBoolean("reverse_direction", false)) {
                // Any running flip is cancelled so the new animation starts from a settled state.
                this.originDestinationContainer.clearAnimation();
                RoutePlannerPresenter presenter = this.getPresenter();
                RoutePlanner planner = (RoutePlanner) presenter.routeModel;
                // Swap origin and destination
                SearchResult2 origin = planner.manualPoint;
                // The old manualPoint was saved in origin before being overwritten, so it can
                // become the destination (setCurrentPosition).
                planner.setManualPosition(planner.currentPoint);
                ((RoutePlanner) presenter.routeModel).setCurrentPosition(origin);
                // The emission comes after both points are set, so listeners see the swapped pair
                // and never a half-swapped one.
                presenter.routeUpdateSubject.onNext(null);
                // The container jumps to -180 degrees around the X axis, then animates back to 0
                // to show the swap.
                this.originDestinationContainer.setRotationX(-180.0F);
                this.originDestinationContainer.animate().rotationX(0.0F).setInterpolator(SharedHelpers.defaultInterpolator());
            } else if (bundle.getBoolean("change_origin", false)) {
                // The selection is marked as ORIGIN, with this fragment as its receiver, before
                // the start point picker opens.
                super.dataStore.startSelection(RouteType2.ORIGIN, this);
                this.navigateTo(null, AutomotiveChangeStartingPointFragment.class);
            } else if (bundle.getBoolean("start_demo", false)) {
                Toast.makeText(this.requireContext(), "Demo Mode", Toast.LENGTH_SHORT).show();
                // The planner is taken from the session manager. The demo starts from inside the
                // stream, after the first completed state.
                RoutePlanner planner = super.sessionManager;
                // The route request marks the planner as calculating (its pending state) first, so
                // the loading state shows while it runs; once calculated, the demo drive starts.
                Observable3 source = planner.routeStream().filter(state -> state instanceof CompletedRoutingState).take(1).doOnNext(state -> planner.startDemo());
                // The request runs on the background scheduler, and its result is delivered on the
                // main thread.
                Observable3 stream = source.subscribeOn(IoSchedulers.get()).observeOn(MainThreadScheduler.INSTANCE);
                ((Observable3) this.createLifecycleSource().apply(stream)).subscribe(new RoutePlannerAction(this, 1), new RoutePlannerErrorSubscriber(this, 1));
            }
        } else if (bundle.containsKey("recalculate")) {
            // Only the presence of the key matters; its value is never read.
            this.getPresenter().routeUpdateSubject.onNext(null);
        } else if (bundle.containsKey("popup_origin_warning")) {
            // The continue button of the different start point dialog returns this key. Confirming
            // it therefore runs the calculation that requestRouteCalculation held back.
            this.calculateRoute();
        }

        // This is a separate check rather than part of the chain above. Returning from route
        // simulation refits the map with animation, whatever else the bundle held.
        if (RouteSimulationFragment.class.getName().equals(bundle.getString("ResultFragmentName"))) {
            this.fitMapToRoute(true);
        }

    }

    /**
     * Switches auto-navigate off, because onUpdate only starts a countdown from WAITING_FOR_ROUTE.
     * The progress ring empties at once, and any pending delayed emission is disposed.
     */
    public final void cancelAutoNavigate() {
        this.autoNavigateStatus = AutoNavigateStatus.DISABLED;
        this.timeoutView.animateTo(0.0F, 0L);
        // The field is nulled after dispose, so a repeated cancel skips this block.
        if (this.autoNavigateSubscription != null) {
            this.autoNavigateSubscription.dispose();
            this.autoNavigateSubscription = null;
        }

    }

    /**
     * When a manual start point is set, the user must confirm in a dialog first. Continue returns
     * popup_origin_warning, which onResultReceived sends to calculateRoute. Cancel carries no
     * result key.
     */
    public final void requestRouteCalculation() {
        if (super.sessionManager.manualPoint != null) {
            DialogConfigBuilder builder = new DialogConfigBuilder();
            builder.buttons = new ArrayList<>();
            builder.messageRes = R.string.routeplanner_different_start_point_warning;
            String cancelLabel = this.getString(R.string.cancel_btn_uppercase);
            builder.buttons.add(new DialogButton(cancelLabel, null));
            String continueLabel = this.getString(R.string.continue_btn_uppercase);
            builder.buttons.add(new DialogButton(continueLabel, "popup_origin_warning"));
            this.navigateTo(builder.build(), AutomotiveDialogMessage.class);
        } else {
            this.calculateRoute();
        }
    }

    /**
     * take(1) lets only the first completed routing state through, so RoutePlannerAction runs at
     * most once per call. Errors go to RoutePlannerErrorSubscriber instead.
     */
    public final void calculateRoute() {
        // Navigation opens once the route is calculated (its completed routing state).
        Observable3 source = super.sessionManager.routeStream().filter(state -> state instanceof CompletedRoutingState).take(1);
        // Route updates are computed on the background scheduler, and RoutePlannerAction handles
        // them on the main thread (as the phone planner does).
        Observable3 stream = source.subscribeOn(IoSchedulers.get());
        ((Observable3) this.createLifecycleSource().apply(stream.observeOn(MainThreadScheduler.INSTANCE))).subscribe(new RoutePlannerAction(this, 0), new RoutePlannerErrorSubscriber(this, 0));
    }

    public final void fitMapToRoute(boolean animate) {
        // These are the map box bounds, measured inside this fragment's root view.
        Rect bounds = ThemeUtils.boundsInAncestor(this.mapBox, this.requireView());
        // Before layout the box has zero size and no fit happens. dispatchResume and the next
        // update with routes call this again.
        if (bounds.height() > 0 && bounds.width() > 0) {
            // The fit action runs on the IO scheduler, and its completion is not observed.
            Observable3.wrap(new ActionTask(new FitMapAction(this, bounds, animate, 0), 0))
                    .subscribeOn(IoSchedulers.get())
                    .subscribe();
        }

    }

    /**
     * Shows a long snackbar naming the requested avoidances the route could not keep: tolls,
     * motorways or ferries. Other flags, an empty set, or a fragment without a view show nothing.
     * Example: TOLLS and FERRIES are joined as "<tolls label> / <ferries label>".
     */
    @Override
    public final void onFlagsChanged(EnumSet flags) {
        ArrayList labels = new ArrayList();
        if (flags.contains(RouteAvoidance.TOLLS)) {
            labels.add(this.getString(R.string.routeplanner_avoid_options_tolls_lbl));
        }

        if (flags.contains(RouteAvoidance.MOTORWAYS)) {
            labels.add(this.getString(R.string.routeplanner_avoid_options_highways_lbl));
        }

        if (flags.contains(RouteAvoidance.FERRIES)) {
            labels.add(this.getString(R.string.routeplanner_avoid_options_ferries_lbl));
        }

        // getView is checked because the flags can arrive when no view exists.
        if (!labels.isEmpty() && this.getView() != null) {
            String joined = CommonUtils.joinWith(" / ", labels);
            SpannableStringBuilder builder = new SpannableStringBuilder(this.getString(R.string.routeplanner_unable_to_avoid_warning, joined));
            // This bolds the last joined.length() characters. That matches the labels only if the
            // format string puts its placeholder at the end. Example: a 40-character message
            // ending in a 15-character label list gets bold from index 25 to 40.
            builder.setSpan(new StyleSpan(Typeface.BOLD), builder.length() - joined.length(), builder.length(), 0);
            Snackbar bar = Snackbar.make(this.getView(), builder, Snackbar.LENGTH_LONG);
            ((TextView) bar.getView().findViewById(com.batch.android.R.id.snackbar_text)).setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            bar.show();
        }

    }

    /**
     * This screen turns the navigation gesture off.
     */
    @Override
    public final boolean allowsNavigationGesture() {
        return false;
    }

    /**
     * Redraws the screen from one planner state. Exactly one case holds each time: calculating
     * (loading view), not calculating with errorType 0 (routes shown), or not calculating with a
     * nonzero code (error view). Example: calculating false with errorType 1 shows the invalid
     * route error, while errorType 2 shows no routes found.
     */
    @Override
    public final void onUpdate(PlannerState state) {
        SearchResult2 origin = state.origin;
        // A null origin is shown as the current location.
        if (origin == null) {
            this.actionBarFromText.setText(R.string.routeplanner_my_location_lbl);
        } else {
            this.actionBarFromText.setText(AbstractModelProvider.displayName(origin));
        }

        SearchResult2 destination = state.destination;
        // An EmptyWaypoint counts as no destination and is shown as the current location too.
        if (destination != null && !(destination instanceof EmptyWaypoint)) {
            this.actionBarToText.setText(AbstractModelProvider.displayName(destination));
        } else {
            this.actionBarToText.setText(R.string.routeplanner_my_location_lbl);
        }

        RouteMode plannerMode = RouteMode.ROUTE_PLANNER;
        // The avoid and settings buttons exist only in ROUTE_PLANNER mode.
        this.actionBarButtonsContainer.setVisibility(this.overviewMode == plannerMode ? View.VISIBLE : View.GONE);

        int errorCode = state.errorType;
        boolean calculating = state.calculating;
        // hasRoutes and hasError are both false while calculating, and never both true.
        boolean hasRoutes = !calculating && errorCode == 0;
        boolean hasError = !calculating && errorCode != 0;

        this.errorView.setVisibility(hasError ? View.VISIBLE : View.GONE);
        // Warnings need planner mode and the state's request, and they only show while no routes
        // are displayed, that is, while calculating or on error.
        this.locationWarningsLayout.setVisibility(this.overviewMode == plannerMode && state.showLocationWarnings && !hasRoutes ? View.VISIBLE : View.GONE);
        if (hasError) {
            // Code 1 gets its own message, illustration and analytics event. Every other nonzero
            // code is treated as no routes found.
            if (errorCode == 1) {
                this.errorView.setFirstLine(R.string.routeplanner_invalid_route);
                this.errorView.setImage(this.iconProvider.getRoutesStartEndIllustration());
                super.analytics.onSameStartDestination();
            } else {
                this.errorView.setFirstLine(R.string.routeplanner_no_routes_found);
                this.errorView.setImage(this.iconProvider.getRoutesIllustration());
                super.analytics.onNoRoutesFound();
            }

            this.errorView.setSecondLine(R.string.routeplanner_no_routes_found_call_to_action);
        } else if (hasRoutes) {
            // Start the auto-navigate countdown the first time routes are shown
            if (this.overviewMode == plannerMode && this.autoNavigateStatus == AutoNavigateStatus.WAITING_FOR_ROUTE) {
                // The status moves to COUNTDOWN before the timer starts, so later updates that
                // also have routes do not start a second one.
                this.autoNavigateStatus = AutoNavigateStatus.COUNTDOWN;
                // The config value is multiplied by 1000 to get milliseconds. Example: 10 gives a
                // 10000 ms delay and ring drain.
                long timeout = ConfigFlags.getInteger(R.integer.moca_route_planner_auto_navigate_timeout) * 1000;
                // The ring fills instantly, then drains over the same timeout as the delay, so it
                // shows the remaining time.
                this.timeoutView.animateTo(1.0F, 0L);
                this.timeoutView.animateTo(0.0F, timeout);
                Observable3 source = new DemoSimulationStream(null);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = MainThreadScheduler.INSTANCE;
                // The emission waits the full timeout and is delivered on the main thread. Keeping
                // the returned handle lets cancelAutoNavigate stop it first.
                Observable3 delayed = source.delay(timeout, unit).observeOn(scheduler);
                this.autoNavigateSubscription = ((Observable3) this.createLifecycleSource().apply(delayed)).subscribe(new RoutePlannerErrorSubscriber(this, 2));
            }

            // Every update with routes refits the map to them.
            this.fitMapToRoute(false);
            ArrayList routes = super.sessionManager.getVisibleRoutes();
            ArrayList items = new ArrayList(routes.size());
            // Every route is wrapped with the same traffic flag (the traffic layer is on), read once
            // per update.
            boolean trialEnabled = ((ConfigSource) super.preferences.trafficSource.value).isEnabled();
            for (NavigationSettings route : (ArrayList<NavigationSettings>) routes) {
                items.add(new ResultWithFlag(route, trialEnabled));
            }

            this.alternativesAdapter.setItems(items);
            // Each update goes back to the first alternative.
            this.alternativesViewPager.setCurrentItem(0);
            // With auto-refresh off, the tabs are rebuilt here on each update rather than whenever
            // the adapter changes.
            this.tabLayout.setupWithViewPager(this.alternativesViewPager, false);
            TabLayout tabs = this.tabLayout;
            // A single route gets no tab strip.
            tabs.setVisibility(tabs.getTabCount() <= 1 ? View.GONE : View.VISIBLE);
            ColorStateList tabColors = ThemeUtils.resolveColorStateList(this.requireContext(), R.attr.automotive_routeplanner_routeinfo_tab);
            // Only three alternative icons exist, so tabs after the third keep the default look.
            int[] icons = new int[]{R.drawable.ai_route_alternative_1, R.drawable.ai_route_alternative_2, R.drawable.ai_route_alternative_3};

            for (int i = 0; i < this.tabLayout.getTabCount(); ++i) {
                TabLayout.Tab tab = this.tabLayout.getTabAt(i);
                // The i < 3 check keeps the index inside the icons array.
                if (tab != null && i < 3) {
                    TabIconWithBadge badge = new AutomotiveIconTab(this.requireContext());
                    badge.setIcon(icons[i]);
                    badge.setColors(tabColors);
                    // Sets the custom view and refreshes the tab so it is shown.
                    tab.setCustomView(badge);
                }
            }
        }

        // The loading view's visibility follows the calculating flag, independent of the branches
        // above.
        this.calculatingView.setVisibility(calculating ? View.VISIBLE : View.GONE);
        if (calculating) {
            super.analytics.onCalculatingRoute();
        }
    }

    @OnClick
    public void onActionBarAvoidsClick() {
        // Opens the avoid options with the current route options. The edited set comes back to
        // onResultReceived under the changed key.
        RouteOptions options = super.sessionManager.getRouteOptions();
        Bundle bundle = new Bundle();
        bundle.putSerializable("route_options", options);
        this.navigateTo(bundle, AutomotiveAvoidsFragment.class);
    }

    @OnClick
    public void onActionBarSettingsClick() {
        this.navigateTo(null, AutomotiveRoutePlannerOptionsDialog.class);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Application.currentInstance.injectObject(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // With no arguments, or without the overview_mode key, the screen uses ROUTE_PLANNER.
        if (this.getArguments() != null && this.getArguments().containsKey("overview_mode")) {
            this.overviewMode = (RouteMode) this.getArguments().getSerializable("overview_mode");
        } else {
            this.overviewMode = RouteMode.ROUTE_PLANNER;
        }

        // The presenter factory is set ahead of the base class's onCreate.
        setPresenterFactory(new CreateHandler(this, 2));
        super.onCreate(bundle);
        // NAVIGATION mode gets no location warnings presenter, as on the phone planner.
        if (this.overviewMode != RouteMode.NAVIGATION) {
            // The warnings presenter is created for its effect on this fragment; the instance is
            // not kept here.
            new AutomotiveLocationWarningsPresenter(this, R.string.routeplanner_no_gps, R.string.routeplanner_no_gps_call_to_action, false);
        }
    }

    @OnClick
    public void onFabClick() {
        this.requestRouteCalculation();
    }

    @OnClick
    public void onFabRoadbookClick() {
        this.navigateTo(null, AutomotiveRoadbookFragment.class);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Running on the shared thread pool, rather than the default serial executor, keeps the
        // load from queuing behind other AsyncTasks.
        AsyncTaskBase loader = new RoutePlannerLoadTask(this, 0);
        Void[] params = new Void[0];
        ((AsyncTask) loader.task).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MapPresenter presenter = subscriptions;
        // On stop, this map action is dispatched through the map presenter.
        presenter.dispatch(new MapAction(presenter, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.toolbar.setMainMenuClickListener(new FragmentClickListener(this, 14));
        this.throughDetectorFrame.setListener(new ClickCallback(this, 8));
        // The adapter is created here, so it exists before any update fills it.
        this.alternativesAdapter = new DelegateAdapter(null, new RouteInfoAdapterDelegate(super.mapView));
        this.addCallback(new FragmentLifecycleObserver(this, 1));
        this.alternativesViewPager.setAdapter(new ViewPagerAdapter(this.alternativesAdapter));
        this.alternativesViewPager.addOnPageChangeListener(new AlternativesPageListener(this, 0));
        // In planner mode without a manual start, the screen asks to be dismissed and the fab
        // setup below is skipped.
        if (this.overviewMode == RouteMode.ROUTE_PLANNER && !super.sessionManager.manualStart) {
            this.requestDismiss();
        } else {
            if (this.overviewMode == RouteMode.ROUTE_PLANNER) {
                this.fab.show();
            } else {
                this.fab.hide();
            }

            // The navigate fab's icon follows the currently selected route type.
            this.fab.setImageResource(super.dataStore.getRouteType().iconRes);
            // The roadbook fab sits 104 dp above the bottom in planner mode, where the navigate
            // fab is shown, and 24 dp otherwise.
            ThemeUtils.setBottomMargin(this.fabRoadbook, DisplayUtils.dpToPx(this.overviewMode == RouteMode.ROUTE_PLANNER ? 104.0F : 24.0F, this.getContext()));
        }

    }

    @Override
    public final FragmentConfig createDefaultSettings() {
        return new FragmentConfig(true, 9, false);
    }
}
