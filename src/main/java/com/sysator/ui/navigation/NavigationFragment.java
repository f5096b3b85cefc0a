/*
 * Runs the turn-by-turn navigation screen. onCreate fills the child containers with panels: a
 * compass for pedestrian routes, or lanes, speedometer and radars otherwise, plus the bar,
 * reroute, better-route, skip-point, wdw, warning and maneuver panels. onViewCreated and onStart
 * subscribe to locale, place, location-state and map-rotation streams, and to a shared fullscreen
 * StateSubject, and each subscription is ended through bindToLifecycle. The streams show or hide
 * the top, map and bottom components and the rtml view. Results from child screens arrive in
 * onResultReceived, keyed by the sender's class name, and refresh the route, share the ETA or open
 * search. The fullscreen flag, the bottom-bar fraction and the GPS-popup flag are kept across
 * recreation through @State fields.
 */
package com.sysator.ui.navigation;

import com.sysator.ui.common.fragments.FragmentTransition$Transition;
import com.sysator.ui.common.fragments.FragmentTransition$DismissTopTransition;
import ndrive.IoSchedulers;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.common.views.CompassButton;
import com.sysator.ui.main.CompassPresenter;
import com.sysator.ui.navigation.presenters.BetterRouteFragment;
import com.sysator.ui.navigation.presenters.LanesFragment;
import com.sysator.ui.navigation.presenters.ManeuverFragment;
import com.sysator.ui.navigation.presenters.NavigationBarFragment;
import com.sysator.ui.navigation.presenters.RadarsFragment;
import com.sysator.ui.navigation.presenters.ReRouteFragment;
import com.sysator.ui.navigation.presenters.SkipPointButtonFragment;
import com.sysator.ui.navigation.presenters.SpeedometerFragment;
import com.sysator.ui.quick_search.QuickSearchFragment;
import com.sysator.ui.warning.ReportEventLineFragment;
import com.sysator.ui.warning.ReportEventsListFragment;
import com.sysator.ui.wdw.WdwButtonFragment;

import java.util.ArrayList;
import java.util.List;

import ndrive.AbstractBundler;
import ndrive.ActionRunnable;
import ndrive.AddStopDialogFragment;
import ndrive.AnimationUtils2;
import ndrive.AppConfig;
import ndrive.Installer;
import ndrive.CameraAttributes;
import ndrive.CollectionUtils2;
import ndrive.ConsumerAdapter;
import ndrive.DisplayUtils;
import ndrive.EmptyValue;
import ndrive.EmptyWaypoint;
import ndrive.FragmentManagerWrapper;
import ndrive.FragmentTransactions;
import ndrive.FunctionAdapter;
import ndrive.FunctionRefAdapter;
import com.sysator.ui.warning.WarningFragment;
import ndrive.GpsWarningFragment;
import ndrive.InsetsCallback;
import ndrive.IntentLauncher;
import ndrive.LifecycleHook;
import ndrive.AppServices2;
import ndrive.ManeuverMode;
import ndrive.LocationService;
import ndrive.MainThreadScheduler;
import ndrive.MapEventObserver;
import ndrive.MapEventType;
import ndrive.MapRunnable;
import ndrive.ObservableCore;
import ndrive.ReactiveOperator;
import ndrive.Reducer;
import ndrive.UntilCorrespondingEventTransformer;
import ndrive.NavigationBarCallback;
import ndrive.NavigationBarParent;
import ndrive.NavigationCallback;
import ndrive.NavigationKeyListener;
import ndrive.NavigationListener;
import ndrive.NavigationMapper;
import ndrive.NavigationPresenter;
import ndrive.StateSubject;
import ndrive.Observable2;
import ndrive.Observable3;
import ndrive.ObservableFactory;
import ndrive.PeekObservable;
import ndrive.PointType;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.QuickSearchTab;
import ndrive.ReRouteParent;
import ndrive.ResourceKey;
import ndrive.ResultObservable;
import ndrive.RouteOptions;
import ndrive.RouteType2;
import ndrive.RxFunctions;
import ndrive.SearchResult2;
import ndrive.ServicesHolder;
import ndrive.RoutePlanner;
import ndrive.RunnableDisposable3;
import ndrive.SharedHelpers;
import ndrive.SharedMapper;
import ndrive.SkipPointParent;
import ndrive.SlideEndAction;
import ndrive.SlideStartAction;
import ndrive.StateProperty;
import ndrive.DiscardChangesDialog;
import ndrive.StringUtils2;
import ndrive.ThemeUtils;
import ndrive.TransportMode;
import ndrive.ViewPropertiesHelper;

/**
 * The presenter type comes from the binding annotation. The implemented interfaces are what the
 * overrides below answer.
 */
@PresenterBinding(NavigationPresenter.class)
public final class NavigationFragment extends PresenterFragment<NavigationPresenter>
    implements NavigationListener, SkipPointParent, ReRouteParent, NavigationBarParent {

  /**
   * These views are bound from the navigation_fragment layout, so they are usable only once the
   * view has been created, not inside onCreate.
   */
  @BindView(R.id.warning_place_holder)
  public FragmentContainerView warningPlaceHolder;
  @BindView(R.id.maneuvers_place_holder)
  public FragmentContainerView maneuversPlaceHolder;
  @BindView(R.id.maneuvers_distance_place_holder)
  public FragmentContainerView maneuversDistancePlaceHolder;
  @BindView(R.id.bottom_bar_container)
  public FragmentContainerView bottomBarContainer;
  @BindView(R.id.lanes_place_holder)
  public FragmentContainerView lanesPlaceHolder;
  @BindView(R.id.radars_place_holder)
  public FragmentContainerView radarsPlaceholder;
  @BindView(R.id.speedometer_place_holder)
  public FragmentContainerView speedometerPlaceholder;
  @BindView(R.id.map_viewer_waiting_for_gps)
  public View waitingForGpsView;
  @BindView(R.id.compass_mode_btn)
  public CompassButton compassButton;
  @BindView(R.id.report_status_text)
  public TextView reportStatusText;
  @BindView(R.id.report_event_btn)
  public View reportEventBtn;
  @BindView(R.id.stop_navigation_container)
  public FragmentContainerView stopNavigationPlaceHolder;
  @BindView(R.id.rtml)
  public View rtml;
  /**
   * Fraction of the bottom bar that is shown. applyBottomBarPercentage writes it, and
   * hideShowNavigationBottomBar animates from it, so a restored value lets the bar resume from
   * where it was.
   */
  @State
  private float navigationBottomBarPercentage;

  /** The state saver reads and writes the private field through these. */
  public float getNavigationBottomBarPercentage() { return navigationBottomBarPercentage; }

  public void setNavigationBottomBarPercentage(float value) { navigationBottomBarPercentage = value; }
  /**
   * Set by markGpsPopupShowing and cleared when a GpsWarningFragment result arrives. While it is
   * true, onMenuKeyEvent does not open more options.
   */
  @State
  private boolean gpsPopupShowing;

  /** The state saver reads and writes the private field through these. */
  public boolean getGpsPopupShowing() { return gpsPopupShowing; }

  public void setGpsPopupShowing(boolean value) { gpsPopupShowing = value; }
  /**
   * Holds the fullscreen flag and starts as FALSE. setFullscreen pushes new values into it,
   * createFullscreenStream reads from it, and several onStart streams pair it with other state, so
   * a single push updates all of them.
   */
  @State(AbstractBundler.class)
  private StateSubject fullscreenProcessor = StateSubject.create(Boolean.FALSE, true);

  /** The state saver reads and writes the private field through these. */
  public StateSubject getFullscreenProcessor() { return fullscreenProcessor; }

  public void setFullscreenProcessor(StateSubject value) { fullscreenProcessor = value; }
  // Exposes the current fullscreen state of the processor
  public static final ndrive.DelegatedProperty[] delegatedProperties = {};
  /**
   * Built around whichever subject the field holds when the fragment is constructed.
   */
  public final StateProperty fullscreenHolder = new StateProperty(fullscreenProcessor, 8);

  /**
   * Attaches the installer to the activity with mode 1 and then takes this fragment off the top of
   * the stack.
   */
  @Override
  public final void onStopNavigationRequested() {
    ((Installer) appConfigHolder).attach(requireActivity(), 1);
    dismissTopTransition();
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.navigation_fragment;
  }

  /**
   * Called from notifyPreDestroy so the session drops the active route when this screen goes away.
   */
  public final void releasePresenter() {
    sessionManager.resetRoute();
  }

  @Override
  public final List getInteractiveViews() {
    // The child panels' containers: a touch on any of them counts as using the screen.
    List ids = new ArrayList();
    // For a child added to a container, Fragment.getId returns that container's view id. The list
    // therefore has one entry per child, and two children in the same container would give a
    // repeated id.
    for (Fragment child : getChildFragmentManager().getFragments()) {
      ids.add(child.getId());
    }
    return ids;
  }

  @Override
  public final void animateWarningPosition(boolean up) {
    // In landscape the warning stays where it is. In portrait, "up" moves it down by the lanes
    // panel's current height, and false returns it to 0.
    if (!isLandscape()) {
      warningPlaceHolder.animate()
          .translationY(up ? lanesPlaceHolder.getHeight() : 0);
    }
  }

  @Override
  public final ResourceKey getTitleConfig() {
    return ResourceKey.NAVIGATION;
  }

  @Override
  public final void onGpsRetry() {
    sessionManager.refreshRoutes();
    dismissTopTransition();
  }

  @Override
  public final void setReportEventVisible(boolean visible) {
    reportEventBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public final void showDialog(SearchResult2 searchResult) {
    // Marks the pending selection as a quick route before the base class shows the dialog for the
    // result.
    dataStore.startSelection(RouteType2.QUICK_ROUTE, this);
    super.showDialog(searchResult);
  }

  @Override
  public final void notifyPreDestroy() {
    // Runs in this order: the locale manager action, tracking, and the route reset, and only then
    // the base cleanup.
    localeManager.onActionClick();
    sessionManager.startTracking();
    releasePresenter();
    super.notifyPreDestroy();
  }

  @Override
  public final void onResultReceived(Bundle extras) {
    // Dispatches on the sender's class name in "ResultFragmentName". In the more-options branch
    // the flags are tested in order and only the first true one acts.
    if (StringUtils2.areEqual(MoreOptionsFragment.class.getName(), extras.getString("ResultFragmentName"))) {
      if (extras.getBoolean("stop_navigation")) {
        // The stop-navigation result dismisses first and attaches the installer second, which is
        // the reverse order of onStopNavigationRequested.
        dismissTopTransition();
        ((Installer) appConfigHolder).attach(requireActivity(), 1);
      } else if (extras.getBoolean("share_eta")) {
        shareEta();
      } else if (extras.getBoolean("add_stop")) {
        // The stop is a place picked in the search (a CHOOSE_STOP pick, which the route flow takes).
        dataStore.startSelection(RouteType2.CHOOSE_STOP, this);
        navigateTo(QuickSearchFragment.newArguments("", QuickSearchTab.UNDEFINED, true), QuickSearchFragment.class);
      } else if (extras.getBoolean("remove_stop")) {
        // Clearing the stop and then refreshing plans the route again without it.
        sessionManager.destinationPoint = null;
        sessionManager.refreshRoutes();
      }
    } else if (StringUtils2.areEqual(GpsWarningFragment.class.getName(), extras.getString("ResultFragmentName"))) {
      // The flag is cleared for any GPS warning result. A disabled-GPS warning sends the user to
      // the location settings and keeps this screen; any other warning retries routing and leaves.
      gpsPopupShowing = false;
      if (extras.getBoolean("gpsDisabledWarning", false)) {
        IntentLauncher.openLocationSettings();
      } else {
        sessionManager.refreshRoutes();
        dismissTopTransition();
      }
    } else if (StringUtils2.areEqual(AddStopDialogFragment.class.getName(), extras.get("ResultFragmentName"))) {
      // This result comes from the add-stop error dialog that showAddStopError opens. It drops the
      // manual position and the stop, then refreshes.
      sessionManager.setManualPosition(null);
      sessionManager.destinationPoint = null;
      sessionManager.refreshRoutes();
    } else if (StringUtils2.areEqual(ReportEventLineFragment.class.getName(), extras.getString("ResultFragmentName"))) {
      // Only a non-null status message shows the text. Any running fade is cancelled and the alpha
      // is reset to 0, so each new report fades in from fully transparent.
      if (extras.getString("report_event_status_msg") != null) {
        reportStatusText.animate().cancel();
        reportStatusText.clearAnimation();
        reportStatusText.setAlpha(0);
        reportStatusText.animate().alpha(1).setStartDelay(0).withEndAction(new ActionRunnable(this, 10)).start();
      }
    }
  }

  // The share sheet gets the destination's name (My location for the device's position, as the
  // planner's To names it) and the arrival time the navigation bar shows.
  public final void shareEta() {
    analytics.onShareEta();
    // The ETA is read from the current_eta view inside the bottom bar, so the shared text is
    // whatever the bar shows at that moment.
    CharSequence eta = ((TextView) bottomBarContainer.findViewById(R.id.current_eta)).getText();
    SearchResult2 destination = sessionManager.currentPoint;
    // The intent stream is subscribed with an empty action; its emission is not used here.
    sessionStore.createShareIntent(getString(R.string.navigation_options_share_eta), null,
        getString(R.string.navigation_share_eta_text, destination == null || destination instanceof EmptyWaypoint
            ? getString(R.string.routeplanner_my_location_lbl) : destination.getName(), eta))
        .subscribe(new RunnableDisposable3(RxFunctions.EMPTY_ACTION));
  }

  // Ends a stream at the lifecycle event matching the one it was subscribed in (start, stop).
  private Reducer bindToLifecycle() {
    // Each stream in this fragment is passed through this transformer by compose before it is
    // subscribed.
    UntilCorrespondingEventTransformer lifecycle = (UntilCorrespondingEventTransformer) createLifecycleSource();
    return source -> lifecycle.apply(Observable3.wrap((ObservableCore) source));
  }

  // The stop navigation button is hidden while its container is not shown.
  public final boolean isStopNavigationHidden() {
    return stopNavigationPlaceHolder.getVisibility() != View.VISIBLE;
  }

  public final float getHorizontalOffset(FragmentContainerView origin) {
    // The offset is 12dp plus the view's width, negated in right-to-left layouts. For example, at
    // density 2 with a 200px width it is 24 + 200 = 224, or -224 in RTL.
    float value = DisplayUtils.dpToPx(12.0F, requireContext()) + origin.getWidth();
    return ThemeUtils.isRtl(Application.instance) ? -value : value;
  }

  public final void dismissTopTransition() {
    ((FragmentManagerWrapper) fragmentStack).applyTransition(new FragmentTransition$DismissTopTransition(getTag(), false));
  }

  @Override
  public final void showAddStopError(PointType pointType) {
    // GENERIC points get the generic add-stop error; any other type gets the same-stop error. The
    // dialog's result clears the manual start and the stop and refreshes the route.
    navigateTo(NDialogMessage.newArguments(
        getString(pointType == PointType.GENERIC ? R.string.add_stop_error_title : R.string.add_same_stop_error_title),
        getString(pointType == PointType.GENERIC ? R.string.add_stop_error_msg : R.string.add_same_stop_error_msg),
        null,
        "",
        null,
        null), AddStopDialogFragment.class);
  }

  // The stop picked (RoutePlanner.destinationPoint): the route is planned again through it; one it
  // can't be planned through shows the add-stop error.
  public final void planStop() {
    // The route is computed on the IO scheduler and observed on the main thread. Success values
    // are ignored; an error whose message is kErrRoutingEndpointsTooClose becomes SAME_POINT, and
    // any other error becomes GENERIC.
    sessionManager.routeStream().subscribeOn(IoSchedulers.get()).observeOn(MainThreadScheduler.INSTANCE).compose(bindToLifecycle()).subscribe(state -> { },
        error -> showAddStopError("kErrRoutingEndpointsTooClose".equals(((Throwable) error).getMessage()) ? PointType.SAME_POINT : PointType.GENERIC));
  }

  /**
   * Read by onMenuKeyEvent; markGpsPopupShowing sets the flag and a GPS warning result clears it.
   */
  public final boolean isGpsPopupShowing() {
    return gpsPopupShowing;
  }

  public final void markGpsPopupShowing() {
    gpsPopupShowing = true;
  }

  // A checked transition that leaves navigation (the back key) asks first; the stop buttons leave unchecked.
  @Override
  public final boolean shouldAnimateTransition(FragmentTransition$Transition transition) {
    // Always returns false. Instead it opens a DiscardChangesDialog with the stop warning, and the
    // pending transition is passed in its arguments under "transition".
    Bundle arguments = NDialogMessage.newArguments(
        getString(R.string.stop_navigation_warning_title),
        getString(R.string.stop_navigation_warning_msg),
        null,
        null,
        null,
        null);
    arguments.putParcelable("transition", transition);
    navigateTo(arguments, DiscardChangesDialog.class);
    return false;
  }

  public final void slideFrameLayout(View navigationIndicatorsContainer, boolean show, Integer position) {
    // Showing slides the view back to a translation of 0, and hiding moves it down by position.
    // The start and end actions run around the animation.
    navigationIndicatorsContainer
        .animate()
        .translationY(show ? 0.0F : position.floatValue())
        .withStartAction(new SlideStartAction(2, navigationIndicatorsContainer, show))
        .withEndAction(new SlideEndAction(0, this, navigationIndicatorsContainer, show))
        .start();
  }

  public static void slideViewHorizontally(FragmentContainerView view, boolean show, Float offset) {
    // Same pattern sideways: show goes to 0 and hide goes to offset, with no start or end actions.
    view
        .animate()
        .translationX(show ? 0.0F : offset.floatValue())
        .start();
  }

  public final void setFullscreen(boolean fullscreen) {
    // Every stream built from createFullscreenStream receives this value.
    fullscreenProcessor.onNext(fullscreen);
  }

  // Fullscreen changes without repeated values
  public final ResultObservable createFullscreenStream() {
    // Each call builds a new observable over the same subject. Every subscriber sees the current
    // value and then later changes.
    return new ResultObservable(fullscreenProcessor, RxFunctions.IDENTITY);
  }

  @Override
  public final Observable3 enableBlurView() {
    // Emits a single copy of the services marked TRUE, with the transport mode taken from the
    // pedestrian route option.
    return Observable3.wrap(Observable2.just(ServicesHolder.copy(AppServices2.getServices(), Boolean.TRUE,
        sessionManager.getRouteOptions().pedestrian ? TransportMode.PEDESTRIAN : TransportMode.CAR,
        null, 12)));
  }

  @OnClick
  public final void onCompassClicked() {
    // Tapping the compass enters fullscreen and switches the camera to the compass attributes.
    localeManager.onLocateClick();
    setFullscreen(true);
    subscriptions.applyCameraAttributes(ndrive.CameraAttributes.COMPASS, true);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The hook is added before super.onCreate so it is already registered while the base class
    // creates.
    addCallback(new LifecycleHook(1));
    super.onCreate(savedInstanceState);
    FragmentManager childFragmentManager = getChildFragmentManager();
    FragmentTransaction transactions = FragmentTransactions.begin(childFragmentManager, childFragmentManager);
    // Only on a first creation. After recreation the child FragmentManager restores these panels
    // itself, so replacing them again would rebuild them.
    if (savedInstanceState == null) {
      RouteOptions routeOptions = sessionManager.getRouteOptions();
      if (routeOptions.pedestrian) {
        transactions.replace(R.id.compass_place_holder, new CompassPresenter(), null);
      } else {
        transactions.replace(R.id.lanes_place_holder, new LanesFragment(), null);
        transactions.replace(R.id.speedometer_place_holder, new SpeedometerFragment(), null);
        transactions.replace(R.id.radars_place_holder, new RadarsFragment(), null);
      }
      transactions.replace(R.id.bottom_bar_container, new NavigationBarFragment(), null);
      transactions.replace(R.id.reroute_bar_container, new ReRouteFragment(), null);
      transactions.replace(R.id.better_route_bar_container, new BetterRouteFragment(), null);
      transactions.replace(R.id.stop_navigation_container, new SkipPointButtonFragment(), null);
      transactions.replace(R.id.wdw_placeholder, new WdwButtonFragment(), null);
      Bundle alignArgs = new Bundle();
      alignArgs.putBoolean("argAlignStart", false);
      transactions.replace(R.id.warning_place_holder, WarningFragment.class, alignArgs);
      // The map runnable is dispatched only on a first creation, together with the initial panels.
      subscriptions.dispatch(new MapRunnable(subscriptions, 0));
    }

    // The maneuver panels are rebuilt on every creation because their mode depends on the current
    // orientation. Landscape puts SIGNPOST in the main holder and MANEUVER in the distance holder.
    // Portrait puts BOTH in the main holder and removes any distance panel left from a landscape
    // layout.
    ManeuverFragment maneuverFragment = new ManeuverFragment();
    if (isLandscape()) {
      Bundle signpostArgs = new Bundle();
      signpostArgs.putSerializable("argMode", ManeuverMode.SIGNPOST);
      maneuverFragment.setArguments(signpostArgs);
      ManeuverFragment mf = new ManeuverFragment();
      Bundle maneuverArgs = new Bundle();
      maneuverArgs.putSerializable("argMode", ManeuverMode.MANEUVER);
      mf.setArguments(maneuverArgs);
      transactions.replace(R.id.maneuvers_distance_place_holder, mf, null);
    } else {
      Fragment oldFragment = getChildFragmentManager().findFragmentById(R.id.maneuvers_distance_place_holder);
      if (oldFragment != null) {
        transactions.remove(oldFragment);
      }
      Bundle bothArgs = new Bundle();
      bothArgs.putSerializable("argMode", ManeuverMode.BOTH);
      maneuverFragment.setArguments(bothArgs);
    }

    transactions.replace(R.id.maneuvers_place_holder, maneuverFragment, null);
    // All the replacements and removals above are committed as one transaction.
    transactions.commit();

    // Starting the stream with EmptyValue makes the mapping run once immediately instead of
    // waiting for the first locale change.
    Observable2 configChanges = Observable2.wrap(voiceCommands.locale).startWith(EmptyValue.INSTANCE);
    ReactiveOperator mappedChanges = new ReactiveOperator(configChanges,
        new FunctionAdapter(new NavigationCallback(this, 0), 18), 1);
    ObservableFactory.wrap(new ResultObservable(mappedChanges, RxFunctions.IDENTITY))
        .compose(bindToLifecycle())
        .subscribe(new ConsumerAdapter(new NavigationCallback(this, 1), 14), RxFunctions.ERROR_CONSUMER,
            RxFunctions.EMPTY_ACTION);

    // Each place-store emission goes to the callback until the lifecycle end.
    placesRepository.store
        .compose(bindToLifecycle())
        .subscribe(new ConsumerAdapter(new NavigationCallback(this, 2), 15), RxFunctions.ERROR_CONSUMER,
            RxFunctions.EMPTY_ACTION);
  }

  @Override
  public final void onViewCreated(View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Only the maneuver holders take window insets; the distance holder takes them only in
    // landscape, the one layout where it holds a panel.
    ViewPropertiesHelper.setInsetListener(maneuversPlaceHolder, new InsetsCallback(22));
    if (isLandscape()) {
      ViewPropertiesHelper.setInsetListener(maneuversDistancePlaceHolder, new InsetsCallback(22));
    }
    compassButton.setAlpha(1);
    // The root view must hold focus to receive key events, which NavigationKeyListener passes on
    // to the key handling.
    view.setFocusableInTouchMode(true);
    view.requestFocus();
    view.setOnKeyListener(new NavigationKeyListener(this));

    // The stored state, computed on IO, is paired with the fullscreen stream. switchMap drops the
    // previous inner stream whenever a new pair arrives.
    Observable2 stateStream = ObservableFactory.combine(
        ObservableFactory.just(getStateOrDefault()).startWith(EmptyValue.INSTANCE).subscribeOn(IoSchedulers.get()),
        createFullscreenStream());
    stateStream.switchMap(new FunctionAdapter(new NavigationCallback(this, 9), 19))
        .compose(bindToLifecycle())
        .subscribe(new ConsumerAdapter(new NavigationCallback(this, 10), 16), RxFunctions.ERROR_CONSUMER,
            RxFunctions.EMPTY_ACTION);
  }

  @OnClick
  public final void onReportEventClicked() {
    navigateTo(null, ReportEventsListFragment.class);
  }

  @Override
  public final void onResume() {
    super.onResume();
    ((Installer) appConfigHolder).resume(1);
  }

  @Override
  public final void onStart() {
    super.onStart();

    // Location fixes are mapped and observed only for pedestrian routes, and only on devices that
    // report both a magnetic-field sensor and an accelerometer.
    if (sessionManager.getRouteOptions().pedestrian) {
      SensorManager sensors = storage.sensorManager;
      if (sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null &&
          sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
        new ResultObservable(new ReactiveOperator(((LocationService) routeCalculator).fixes.observe(), new NavigationMapper(4), 1),
            RxFunctions.IDENTITY)
            .compose(bindToLifecycle())
            .subscribe(new ConsumerAdapter(new NavigationCallback(this, 7), 11), RxFunctions.ERROR_CONSUMER,
                RxFunctions.EMPTY_ACTION);
      }
    }

    // Each visibility stream pairs a mapping of the location states with the fullscreen stream and
    // maps the pair again before subscribing.
    Observable2 fixStream = ObservableFactory.combine(
        new ReactiveOperator(((LocationService) routeCalculator).states, new SharedMapper(28), 1), createFullscreenStream());
    new ResultObservable(new ReactiveOperator(fixStream, new SharedMapper(29), 1), RxFunctions.IDENTITY)
        .compose(bindToLifecycle())
        .subscribe(new ConsumerAdapter(new NavigationCallback(this, 8), 12), RxFunctions.ERROR_CONSUMER,
            RxFunctions.EMPTY_ACTION);

    Observable2 topStream = ObservableFactory.combine(
        new ReactiveOperator(((LocationService) routeCalculator).states, new NavigationMapper(0), 1), createFullscreenStream());
    // The mapped value drives hideShowNavigationTopComponents.
    new ResultObservable(new ReactiveOperator(topStream, new NavigationMapper(1), 1), RxFunctions.IDENTITY)
        .compose(bindToLifecycle())
        .subscribe(new ConsumerAdapter(new FunctionRefAdapter(1, this, NavigationFragment.class,
                "hideShowNavigationTopComponents", "hideShowNavigationTopComponents(Z)V", 0, 9), 13),
            RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);

    Observable2 mapStream = ObservableFactory.combine(
        new ReactiveOperator(((LocationService) routeCalculator).states, new NavigationMapper(2), 1), createFullscreenStream());
    // The mapped value drives hideShowNavigationMapComponents.
    new ResultObservable(new ReactiveOperator(mapStream, new NavigationMapper(3), 1), RxFunctions.IDENTITY)
        .compose(bindToLifecycle())
        .subscribe(new ConsumerAdapter(new FunctionRefAdapter(1, this, NavigationFragment.class,
                "hideShowNavigationMapComponents", "hideShowNavigationMapComponents(Z)V", 0, 6), 17),
            RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);

    // The bottom bar depends only on the fullscreen flag, mapped first.
    new ReactiveOperator(createFullscreenStream(), new NavigationMapper(5), 1)
        .compose(bindToLifecycle())
        .subscribe(new ConsumerAdapter(new FunctionRefAdapter(1, this, NavigationFragment.class,
                "hideShowNavigationBottomBar", "hideShowNavigationBottomBar(Z)V", 0, 7), 6),
            RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);

    // rtml gets the fullscreen value unmapped.
    createFullscreenStream()
        .compose(bindToLifecycle())
        .subscribe(new ConsumerAdapter(new FunctionRefAdapter(1, this, NavigationFragment.class,
                "hideShowRtml", "hideShowRtml(Z)V", 0, 8), 7),
            RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);

    MapEventObserver attributes = subscriptions.eventObserver;
    // Map rotation events are received here until the lifecycle end.
    attributes.observe(MapEventType.ROTATION, attributes.rotationSource)
        .compose(bindToLifecycle())
        .subscribe(new ConsumerAdapter(new NavigationCallback(this, 3), 8), RxFunctions.ERROR_CONSUMER,
            RxFunctions.EMPTY_ACTION);

    ResultObservable fullscreenMapped = new ResultObservable(new ReactiveOperator(createFullscreenStream(),
        new FunctionAdapter(new NavigationCallback(this, 4), 17), 1), RxFunctions.IDENTITY);
    // The work happens in the peek consumer; the empty subscribe only keeps the stream running.
    new PeekObservable(fullscreenMapped, new ConsumerAdapter(new NavigationCallback(this, 5), 9),
        RxFunctions.EMPTY_CONSUMER, RxFunctions.EMPTY_ACTION)
        .compose(bindToLifecycle())
        .subscribe();

    // Visibility changes are handled the same way, through a peek on the visibility stream.
    ReactiveOperator visibilityStream = new ReactiveOperator(
        new ResultObservable(observeVisibility(), RxFunctions.IDENTITY));
    new PeekObservable(visibilityStream, new ConsumerAdapter(new NavigationCallback(this, 6), 10),
        RxFunctions.EMPTY_CONSUMER, RxFunctions.EMPTY_ACTION)
        .compose(bindToLifecycle())
        .subscribe();
  }

  public static final void hideShowNavigationBottomBar(NavigationFragment fragment, boolean visible) {
    // The animation starts from the stored fraction, and the callback receives the frames for this
    // fragment.
    AnimationUtils2.animateVisibility(visible, fragment.navigationBottomBarPercentage, fragment,
        new NavigationBarCallback(fragment));
  }

  @OnClick
  public final void onRtmlClicked() {
    // Tapping rtml leaves fullscreen, the reverse of the compass tap.
    setFullscreen(false);
  }

  @OnClick
  public final void onWaitingForLocationClicked() {
    notificationsHub.show(null);
  }

  @Override
  public final void onStop() {
    // The storage is released before the base stop. onStart reads storage.sensorManager again on
    // the next start.
    storage.release();
    super.onStop();
  }

  // Back leaves fullscreen first
  @Override
  public final boolean closeDrawerIfOpen() {
    // While fullscreen is on, the press only leaves fullscreen and returns false without asking
    // the base class.
    if ((Boolean) fullscreenProcessor.getValue()) {
      setFullscreen(false);
      return false;
    }
    return super.closeDrawerIfOpen();
  }

  // Opens the more options screen when the menu key is released
  public static boolean onMenuKeyEvent(NavigationFragment fragment, int keyCode, KeyEvent event) {
    // A menu key-up with no GPS popup returns true even when the stack can't navigate or this
    // fragment isn't on top, so the key is consumed without opening anything. Other keys, key-down
    // events, or an open GPS popup return false.
    if (KeyEvent.KEYCODE_MENU == keyCode && KeyEvent.ACTION_UP == event.getAction() && !fragment.isGpsPopupShowing()) {
      if (((FragmentManagerWrapper) fragment.fragmentStack).canNavigate() && ((FragmentManagerWrapper) fragment.fragmentStack).isOnTop(fragment)) {
        fragment.navigateTo(null, MoreOptionsFragment.class);
      }
      return true;
    }
    return false;
  }

  public static void applyBottomBarPercentage(NavigationFragment navigationFragment, float percentage) {
    // Any fraction above 0 makes the bar visible, with a bottom margin scaled from the fraction
    // and the bar's negated current height. A fraction of 0 or below hides the bar and resets the
    // margin to 0.
    navigationFragment.navigationBottomBarPercentage = percentage;
    if (navigationFragment.navigationBottomBarPercentage > 0) {
      navigationFragment.bottomBarContainer.setVisibility(View.VISIBLE);
      ThemeUtils.setBottomMargin(navigationFragment.bottomBarContainer, SharedHelpers.scaleToInt(percentage, - navigationFragment.bottomBarContainer.getHeight()));
    } else {
      navigationFragment.bottomBarContainer.setVisibility(View.GONE);
      ThemeUtils.setBottomMargin(navigationFragment.bottomBarContainer, 0);
    }
  }
}
