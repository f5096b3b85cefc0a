/*
 * Map screen fragment bound to a MapViewerPresenter. On first creation it places the dashboard,
 * compass popup, wdw button and warning child fragments. Taps on its toolbar, compass, dashboard,
 * rtml, traffic and waiting-for-location views become presenter or host calls. Lifecycle-bound
 * streams drive the waiting-for-location state and the updates dot. onStart and onStop set the
 * presenter's foreground flag, and onStop also cancels the presenter's queued actions, including a
 * dashboard opening deferred because no location was known yet.
 */
package com.sysator.ui.main;

import ndrive.RxFunctions;
import ndrive.IoSchedulers;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.ui.common.views.CompassButton;
import com.sysator.ui.common.views.FloatingSquaredButton;
import com.sysator.ui.warning.ReportEventLineFragment;
import com.sysator.ui.warning.WarningFragment;
import com.sysator.ui.wdw.WdwButtonFragment;

import java.util.Collection;
import java.util.List;

import ndrive.ActionQueue;
import ndrive.CatalogRepository;
import ndrive.CollectionUtils2;
import ndrive.CommonUtils;
import ndrive.LocationService;
import ndrive.DashboardOpener;
import ndrive.ConfigSource;
import ndrive.FragmentManagerWrapper;
import ndrive.FragmentResumeTask;
import ndrive.FragmentTransactions;
import ndrive.FunctionConsumer;
import ndrive.LocationLockState;
import ndrive.MapViewerPresenter;
import ndrive.MapViewerAction;
import ndrive.MultiFunction2;
import ndrive.Observable2;
import ndrive.Observable3;
import ndrive.PresenterAction;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ReactiveOperator;
import ndrive.ResourceKey;
import ndrive.RoutingSource;
import ndrive.StringUtils2;
import ndrive.SwitchFunction2;
import ndrive.ThemeUtils;
import ndrive.TimeFormatter;
import ndrive.TrackedAction;
import ndrive.TransitionMode;
import androidx.core.view.ViewCompat;
import ndrive.ViewSupplier;

/**
 * Map page
 */
@PresenterBinding(MapViewerPresenter.class)
public final class MapViewerFragment extends PresenterFragment<MapViewerPresenter> {

  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.nbanner) public NBanner nBanner;

  @BindView(R.id.updates_notification) public View updatesNotification;
  @BindView(R.id.rtml) public FloatingSquaredButton rtmlBtn;
  @BindView(R.id.dashboard_btn) public FloatingSquaredButton dashboardBtn;
  @BindView(R.id.traffic_glow) public View trafficGlow;
  @BindView(R.id.traffic_layer_btn) public FloatingSquaredButton trafficLayerBtn;
  @BindView(R.id.traffic_layer_btn_container) public View trafficLayerBtnContainer;
  @BindView(R.id.compass_mode_btn) public CompassButton compassBtn;
  @BindView(R.id.warning_place_holder) public FragmentContainerView warningPlaceHolder;
  @BindView(R.id.wdw_container) public FragmentContainerView wdwContainer;

  @BindView(R.id.map_viewer_waiting_for_gps) public View waitingForGpsView;

  @BindView(R.id.report_status_text) public TextView reportStatusText;

  /** The store's offers; its list of those with an update waiting drives the updates dot. */
  public CatalogRepository appState;

  /**
   * Positive translationY moves the view down: when the glow is visible it returns to 0, otherwise
   * it moves down by size pixels, for example 48 px for a size of 48.
   */
  public static void animateTrafficGlowTranslation(int size, View view, boolean trafficGlowVisible) {
    view.animate()
            .translationY(trafficGlowVisible ? 0.0F : size)
            .start();
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.map_viewer_fragment;
  }

  @Override
  public final List getInteractiveViews() {
    // The map's gesture handlers (as the car map screen's) plus one that, while the screen is
    // resumed, unlocks the map from the location (ViewSupplier kind 6).
    Collection collection = createGestureHandlers();
    ViewSupplier supplier = new ViewSupplier(this, 6);
    List list = CollectionUtils2.plus(collection, new FragmentResumeTask(this, supplier));
    return list;
  }

  @Override
  public final ResourceKey getTitleConfig() {
    return ResourceKey.MAP;
  }

  @Override
  public final Observable3 enableBlurView() {
    // Each dashboard change maps to a single, merged as they come.
    return CommonUtils.fromSource(
            Observable2.wrap(getPresenter().dashboard().changes())
                    .flatMapSingle(new MultiFunction2(26), false, Integer.MAX_VALUE)
    );
  }

  /** Whether the screen still waits for a location fix: true while no position is known. */
  public final Observable2 stateUpdates() {
    return Observable2.wrap(tripTracker.observeHasLocation()).map(new ndrive.SwitchedFunction(0));
  }

  @Override
  public final void onResultReceived(Bundle args) {
    String eventsResultFragmentName = ReportEventLineFragment.class.getName();
    // Acts only on results from ReportEventLineFragment, matched by class name against
    // ResultFragmentName, that also carry a report_event_status_msg.
    if (StringUtils2.areEqual(eventsResultFragmentName, args.getString("ResultFragmentName"))
            && args.getString("report_event_status_msg") != null) {
      View textView = reportStatusText;
      // Cancelling and clearing first lets a new result restart the fade from the start while an
      // earlier one is still running.
      textView.animate().cancel();
      textView.clearAnimation();
      reportStatusText.setAlpha(0.0F);
      // Fades the text in at once, then waits 3000 ms and fades it out again in the end action.
      reportStatusText.animate().alpha(1.0F).setStartDelay(0L).withEndAction(() -> reportStatusText.animate().alpha(0.0F).setStartDelay(3000L).start()).start();
    }
  }

  /**
   * With showOrHide, ThemeUtils fades the button against the fragment's root view; otherwise
   * visibility changes at once, and hidden means GONE, so the button takes no space.
   */
  public final void setRtmlButtonVisible(boolean visible, boolean showOrHide) {
    if (showOrHide) {
      ThemeUtils.fadeView(rtmlBtn, getView(), visible);
    } else {
      int visibility = visible ? View.VISIBLE : View.GONE;
      rtmlBtn.setVisibility(visibility);
    }
  }

  @OnClick public final void onCompassClicked() {
    MapViewerPresenter mapPresenter = getPresenter();
    // Rotation is reset on every tap, before any dashboard or lock change.
    mapPresenter.map.resetRotation();
    // An open dashboard comes first and is closed with the lock left as it is; LOCKED_WITH_COMPASS
    // drops to LOCKED only when the dashboard is off.
    if (mapPresenter.dashboard().isEnabled()) {
      mapPresenter.closeDashboard(true);
    } else if (mapPresenter.lockState() == LocationLockState.LOCKED_WITH_COMPASS) {
      mapPresenter.setLockMode(LocationLockState.LOCKED);
    }
    // Tracked on every tap, whichever branch ran.
    mapPresenter.tracker.track(TrackedAction.COMPASS, true);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only on first creation: after a restore the child fragments come back with the fragment
    // manager's state.
    if (savedInstanceState == null) {
      FragmentManager cm = getChildFragmentManager();
      FragmentTransaction transaction = FragmentTransactions.beginTransaction(cm, cm);
      transaction.replace(R.id.dashboard_place_holder, new DashboardFragment(), null);
      // The compass button's id serves as the container for CompassPresenter.
      transaction.replace(R.id.compass_mode_btn, new CompassPresenter(), null);
      transaction.replace(R.id.wdw_container, new WdwButtonFragment(), null);
      Bundle arguments = new Bundle();
      arguments.putBoolean("argAlignStart", true);
      // Added by class, so the manager builds the warning fragment itself and hands it
      // argAlignStart set to true.
      transaction.replace(R.id.warning_place_holder, WarningFragment.class, arguments);
      transaction.commit();
    }
  }

  @OnClick public final void onDashboardClicked() {
    MapViewerPresenter mapPresenter = getPresenter();
    if (mapPresenter.dashboard().isEnabled()) {

      if (mapPresenter.dashboard().isEnabled()) {
        // The dashboard flag is turned off before the presenter is asked to close it.
        mapPresenter.dashboard().set(Boolean.FALSE);
        mapPresenter.closeDashboard(false);
      }
    } else {
      RoutingSource routingService = mapPresenter.routing;
      // The cast expects the routing source to also be a LocationService. With a last known
      // location the dashboard opens and the map locks to it; without one a DashboardOpener is
      // queued, and onStop cancels it.
      if (((LocationService) (routingService)).lastLocation() != null) {
        mapPresenter.dashboard().set(Boolean.TRUE);
        mapPresenter.setLockMode(LocationLockState.LOCKED);
      } else {
        ActionQueue actionQueue = mapPresenter.pendingActions;
        actionQueue.enqueue(new DashboardOpener(mapPresenter, true, 0));
      }
    }
  }

  @OnClick public final void onRtmlClicked() {
    MapViewerPresenter presenter = getPresenter();
    presenter.showRtml();
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Only a fragment on top of the stack marks the presenter as foreground; a map screen covered
    // by another one does not.
    if (((FragmentManagerWrapper) fragmentStack).isOnTop(this)) {
      MapViewerPresenter mapPresenter = getPresenter();
      // The presenter can be null here, in which case nothing is updated.
      if (mapPresenter != null) {
        mapPresenter.foreground.set(Boolean.TRUE);
        mapPresenter.updateState();
      }
    }
  }

  @Override
  public final void onStop() {
    MapViewerPresenter mapPresenter = getPresenter();
    // Unlike onStart, this runs whether or not the fragment is on top, and pending actions are
    // dropped before updateState.
    if (mapPresenter != null) {
      mapPresenter.foreground.set(Boolean.FALSE);
      mapPresenter.pendingActions.cancel();
      mapPresenter.updateState();
    }
    // The base class runs last, after the presenter has been updated.
    super.onStop();
  }

  @OnClick public final void onToolbarClicked() {
    overlayHost.showQuickSearch(null, true, TransitionMode.ON_TOP);
  }

  @OnClick public final void onTrafficClicked() {
    MapViewerPresenter mapPresenter = getPresenter();
    // The presenter acts on the layer's current state, taken once.
    Observable3 eventRequest = mapPresenter.trafficLayer.currentState();
    // subscribeOn runs the state read on the io scheduler, and errors go to the shared error
    // consumer.
    eventRequest.take(1).subscribeOn(IoSchedulers.get())
            .subscribe(new FunctionConsumer(new PresenterAction(mapPresenter, 6), 25), RxFunctions.ERROR_CONSUMER);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    nBanner.setContainer(this);
    Toolbar toolbar = this.toolbar;
    ViewCompat.setOnApplyWindowInsetsListener(toolbar, new SwitchFunction2(22));

    // Starts the rtml button hidden while the dashboard setting is on and visible while it is off,
    // with no animation.
    setRtmlButtonVisible(!settings
            .preferences
            .dashboardSetting.get(), false);

    // Waiting-for-location values reach MapViewerAction kind 0 through FunctionConsumer kind 20,
    // bound by createStateObservable.
    stateUpdates()
            .compose(createStateObservable())
            .subscribe(new FunctionConsumer(new MapViewerAction(this, 0), 20), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);

    // ReactiveOperator maps the store's updates with MultiFunction2 kind 25, and the result
    // reaches MapViewerAction kind 1 to set the updates dot.
    new ReactiveOperator(appState.updates, new MultiFunction2(25), 1)
            .compose(createInteractorSet())
            .subscribe(new FunctionConsumer(new MapViewerAction(this, 1), 21), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
  }

  @OnClick public final void onWaitingForLocationClicked() {
    notificationsHub.show(null);
  }

  @Override
  public final void lockDrawer() {
    // Sets up navigation on this fragment's toolbar, passing the quick_search_icon_color theme
    // attribute.
    setupToolbarNavigation(this,
            toolbar, R.attr.quick_search_icon_color);
  }

  @Override
  public final boolean closeDrawerIfOpen() {
    MapViewerPresenter mapPresenter = getPresenter();
    ConfigSource flag = mapPresenter.dashboardFlag;
    boolean result = false;
    // The subject's current value is unboxed, so it must hold a value. An open dashboard is closed
    // instead of the drawer, and false is still returned; otherwise the base class decides.
    if ((Boolean) flag.subject.getValue()) {
      mapPresenter.closeDashboard(false);
    } else {
      result = super.closeDrawerIfOpen();
    }
    return result;
  }
}
