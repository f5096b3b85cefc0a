/*
 * Keeps the route planner's current PlannerState in stateObservable, built from the route model
 * and the location source by buildState(). In ROUTE_PLANNER mode, onCreate reuses a saved state
 * unless it is missing or stale. Each signal on routeUpdateSubject is then switch-mapped on the
 * I/O scheduler to rebuild work, and route flags are delivered to the view from each state. Any
 * other mode publishes one state with warning 0. Every state is then observed on the main thread
 * and passed to show or showError. updateRouteOptions and setRouteAvoidance write options into the
 * model and signal a rebuild only when the options actually change.
 */
package com.sysator.ui.route_planner;

import ndrive.MainThreadScheduler;
import ndrive.IoSchedulers;
import android.os.Bundle;

import com.evernote.android.state.State;

import kotlin.Unit;

import ndrive.AbstractBundler;
import ndrive.CallbackDispatcher2;
import ndrive.LocationService;
import ndrive.EmptyWaypoint;
import ndrive.StateSubject;
import ndrive.Logger4;
import ndrive.LoggerBuilder;
import ndrive.LoggerFactory;
import ndrive.NavigationSource;
import ndrive.Observable3;
import ndrive.ObservableFactory2;
import ndrive.PairCallback;
import ndrive.PlannerState;
import ndrive.PresenterListener;
import ndrive.ResultDispatcher;
import ndrive.RouteFlags;
import ndrive.RouteMode;
import ndrive.RouteModel;
import ndrive.RouteOptions;
import ndrive.RoutePlanner;
import ndrive.RoutingSource;
import ndrive.SwitchFunction3;

public class RoutePlannerPresenter extends ObservableFactory2 {
  public static final int DEFAULT_MODE = 0;
  // Read by callbacks to have this class initialised first.
  public static int initMarker;

  /**
   * buildState() casts routingSource to LocationService and routeModel to RoutePlanner, so both
   * must hold those types before onCreate runs.
   */
  public RoutingSource routingSource;
  public RouteModel routeModel;
  public RoutePlanner navigationController;
  public NavigationSource navigationSource;
  public final Logger4 subscriptions;

  /**
   * Emits null values only; each emission is a signal to rebuild, not data.
   */
  public final StateSubject routeUpdateSubject;

  /**
   * Saved and restored through the bundler with the instance state, which is why onCreate may find
   * a non-null value on recreation.
   */
  @State(AbstractBundler.class)
  public StateSubject stateObservable;

  public final RouteMode mode;

  public RoutePlannerPresenter(RouteMode mode) {
    LoggerBuilder builder = LoggerFactory.create(this);
    builder.enabled = true;
    subscriptions = builder.build();
    routeUpdateSubject = StateSubject.create(null, false);
    stateObservable = StateSubject.create(null, false);
    this.mode = mode;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only the planner mode listens for route updates and view attachment. Every mode shares the
    // display pipeline below.
    if (mode == RouteMode.ROUTE_PLANNER) {
      // rebuild the state when there is none yet or it is stale
      PlannerState currentState = (PlannerState) stateObservable.getValue();
      if (currentState == null || currentState.stale) {
        // The rebuild signal is pushed before the subscription to routeUpdateSubject below is
        // made.
        routeUpdateSubject.onNext(null);
        stateObservable.onNext(buildState());
      }

      // route update signals rebuild the state
      bindToLifecycle(routeUpdateSubject.switchMap(new PresenterListener(this, 0)).subscribeOn(IoSchedulers.get()))
        .subscribe(new PresenterEventConsumer(this, 2));

      // then we process state changes: avoidances the route could not keep go to the screen
      PairCallback showFlags = new SwitchFunction3(24);
      deliverToView(bindToLifecycle(stateObservable.map(new PresenterListener(this, 1))), (view, flags) -> {
        showFlags.accept(view, flags);
        return Unit.INSTANCE;
      });

      // while a screen is attached, a state made without the routing configuration waits for it
      bindToLifecycle(viewState.filter(attached -> (Boolean) attached).map(attached -> getView())
          .switchMap(new PlannerActionFunction(this, 0)))
        .subscribe(new CallbackDispatcher2(this, 6));
    } else {
      // Any mode other than ROUTE_PLANNER builds the state once, with warning 0, and never
      // rebuilds it here.
      stateObservable.onNext(buildState().withWarning(0));
    }

    PresenterListener show = new PresenterListener(this, 2);
    PresenterListener showError = new PresenterListener(this, 3);
    // states made on the routing thread reach the screen on the main thread, the latest again to each view attached
    ((Observable3) buildPipeline().apply(bindToLifecycle(stateObservable.observeOn(MainThreadScheduler.INSTANCE))))
      .subscribe(new ResultDispatcher(show, 2, showError));
  }

  public final void updateRouteOptions(RouteOptions newOptions) {
    RouteOptions oldOptions = ((RoutePlanner) routeModel).getRouteOptions();
    // Equal options return without signalling, so re-applying the same options triggers no route
    // update.
    if (!newOptions.equals(oldOptions)) {
      ((RoutePlanner) routeModel).setRouteOptions(newOptions);
      routeUpdateSubject.onNext(null);
    }
  }

  public final void setRouteAvoidance(boolean anyChecked) {
    if (anyChecked) {
      navigationController.enableRouteAvoidance();
    } else {
      navigationController.disableRouteAvoidance();
    }
    RouteOptions oldOptions = ((RoutePlanner) routeModel).getRouteOptions();
    // The type is 3 when any avoidance is checked, otherwise 6. The ferry, motorway and toll
    // allowances are copied unchanged from the current options, with 0 as the last flag value.
    int type = anyChecked ? 3 : 6;
    RouteFlags flags = new RouteFlags(oldOptions.allows.ferries, oldOptions.allows.motorways, oldOptions.allows.tolls, 0);
    // This ends in a rebuild signal only if the new type or flags differ from the current options.
    updateRouteOptions(new RouteOptions(type, flags));
  }

  public final PlannerState buildState() {
    RoutePlanner routePlanner = (RoutePlanner) routeModel;

    // True when either the last fix or lastLocation() is non-null.
    boolean hasConfig = ((LocationService) routingSource).lastFix != null
      || ((LocationService) routingSource).lastLocation() != null;
    return new PlannerState(
      routePlanner.manualPoint,
      routePlanner.currentPoint,
      routePlanner.destinationPoint,
      routePlanner.getRouteOptions(),
      routePlanner.manualPoint == null || routePlanner.currentPoint == null || routePlanner.currentPoint instanceof EmptyWaypoint,
      hasConfig,
      true,
      0);
  }
}
