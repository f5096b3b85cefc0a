/*
 * Runs one of several RoutePlanner actions when invoked as a Kotlin one-argument function, with
 * the selector stored in GPS_PORT at construction picking the branch. Branches refresh routes,
 * build a shared observable, run one-time profile and itinerary setup, start a background reroute,
 * switch the location mode, skip a checkpoint, reset after an error, push or log routing states,
 * and clear the stopped flag. Each branch casts its argument to the type it expects, so an
 * argument of another type throws ClassCastException.
 */
package ndrive;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collection;

public final class ProfileCallback extends Lambda implements Function1, Invoker {
  /**
   * Selector set by the constructor: values 0 to 10 each pick a case, and any other value falls to
   * the default logging branch.
   */
  public final int GPS_PORT;
  public final RoutePlanner planner;

  public ProfileCallback(RoutePlanner planner, int selector) {
    super(1);
    this.GPS_PORT = selector;
    this.planner = planner;
  }

  @Override
  public final Object invoke(Object o) {
    PathNode fallback = null;
    switch(this.GPS_PORT) {
    case 0:
      {
        RoutingState request = (RoutingState) o;
        this.planner.refreshRoutes();
        // The RoutingState is cast but not used; the caller gets an empty observable after the
        // refresh.
        return Observable2.empty();
      }
    case 1:
      {
        Boolean enabled = (Boolean) o;
        // getClass() on logger acts only as a null check; the Boolean is cast and otherwise
        // ignored.
        this.planner.logger.getClass();
        return Unit.INSTANCE;
      }
    case 2:
      {
        Unit unit = (Unit) o;
        RoutePlanner planner = this.planner;
        planner.getClass();
        PlannerCallable callable = new PlannerCallable(planner, 0);
        int bufferSize = Observable2.BUFFER_SIZE;
        // The PlannerCallable with selector 0 is subscribed on the IoSchedulers scheduler, and the
        // shared stream is observed on planner.dispatcher, which getClass() null-checks first.
        Observable2 source = new CallableSource(callable).subscribeOn(IoSchedulers.get());
        Observable2 shared = new SourceAdapter(source, 0).share();
        Scheduler dispatcher = planner.dispatcher;
        dispatcher.getClass();
        return shared.observeOn(dispatcher);
      }
    case 3:
      {
        Object request = o;
        RoutePlanner planner = this.planner;
        synchronized(planner) {
          // Locking the planner and testing isInitialized lets the setup run at most once, even
          // with concurrent callers; later calls just return Unit.
          if(!planner.isInitialized) {
            PathNode node = planner.rootNode;
            Boolean enabled;
            ProfileOptions profileOptions = new ProfileOptions(1, enabled = Boolean.TRUE, enabled, enabled, enabled);
            // This throws NullPointerException when rootNode is null, before any profile is
            // created.
            node.getClass();
            // The profile is created under the name route_profile, the same name then given to
            // ProfileHandle.
            node.tryCall("CreateProfile", new Cor3Value("route_profile"), GlobalUtils1.toArguments(profileOptions));
            planner.routeSource = new ProfileHandle(node, "route_profile", node.transport);
            NavigationSettings main = planner.createItinerary("main");
            planner.selectedRoute = main;
            planner.routesById.put(main.routeId, main);
            int index = 0;
            // Trace: index goes from 0 to 1 and then from 1 to 2, giving alternative_1 and
            // alternative_2, so routesById ends with three routes if their ids differ.
            while(index < 2) {
              index++;
              NavigationSettings alternative = planner.createItinerary("alternative_" + index);
              planner.routesById.put(alternative.routeId, alternative);
            }
            // Each route is then marked selected exactly when it equals selectedRoute, which here is
            // main.
            NavigationSettings selected = planner.activeRoute = planner.selectedRoute;
            planner.selectedRouteSubject.onNext(selected);
            for (NavigationSettings route : (Collection<NavigationSettings>) planner.routesById.values()) {
              route.setSelected(StringUtils2.areEqual(route, planner.selectedRoute));
            }
            planner.isInitialized = true;
            Iterable routes = (Iterable) planner.routesById.values();
            ArrayList updatesList = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(routes));
            for (NavigationSettings route : (Iterable<NavigationSettings>) routes) {
              SuggestionObserver updates = route.callback;
              MonitorRequest layer = planner.monitorRequest;
              // When there is no monitor request, observe receives null.
              if(layer == null) {
                layer = null;
              }
              Observable2 routeUpdates = updates.observe(layer);
              Reducer presenter = RxFunctions.IDENTITY;
              updatesList.add(new ResultObservable(routeUpdates, presenter));
            }
            Observable2 merged = Observable2.fromIterable(updatesList);
            Scheduler4 scheduler = CursorUtil.scheduler;
            int bufferSize = Observable2.BUFFER_SIZE;
            // Each route contributes one stream mapped through the identity reducer; all are
            // merged with flatMap on CursorUtil.scheduler and delivered to planner.routeErrors.
            merged.flatMap(scheduler, false, bufferSize, bufferSize).subscribe(planner.routeErrors);
          }
        }
        return Unit.INSTANCE;
      }
    case 4:
      {
        Unit unit = (Unit) o;
        RoutePlanner planner = this.planner;
        planner.getClass();
        // DispatchTask5 with selector 14 wraps the planner, and Unit is returned as soon as the
        // task is queued.
        DispatchTask5 task = new DispatchTask5(planner, 14);
        // The reroute waits for the engine's answer, so it runs on the shared pool.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task::invoke);
        return Unit.INSTANCE;
      }
    case 5:
      {
        Boolean navigating = (Boolean) o;
        LocationService routing = this.planner.locationSource;
        // true selects NAVIGATION and false FREEROAD; a null argument throws NullPointerException
        // on unboxing.
        LocationMode mode = navigating.booleanValue() ? LocationMode.NAVIGATION : LocationMode.FREEROAD;
        routing.preferences.locationMode.onNext(mode);
        return Unit.INSTANCE;
      }
    case 6:
      {
        Unit unit = (Unit) o;
        PathNode current = this.planner.monitorRequest;
        // Throws when the navigation monitor has not been set yet
        return Observable2.wrap((current != null ? current : fallback).observeCall("SkipToNextItineraryCheckpoint"));
      }
    case 7:
      {
        Throwable error = (Throwable) o;
        RoutePlanner planner = this.planner;
        // On error, the start (manual position) and the stop are cleared before the routing state goes back to its start.
        planner.setManualPosition(null);
        planner.destinationPoint = null;
        planner.routingStateSubject.onNext(RoutingStates.INITIAL);
        return Unit.INSTANCE;
      }
    case 8:
      {
        RoutingState request = (RoutingState) o;
        this.planner.routingStateSubject.onNext(request);
        return Unit.INSTANCE;
      }
    case 9:
      {
        Subscription subscription = (Subscription) o;
        // Any subscription marks the planner as not stopped by pushing false.
        this.planner.stopped.onNext(Boolean.FALSE);
        return Unit.INSTANCE;
      }
    case 10:
      {
        Throwable error = (Throwable) o;
        this.planner.logger.error(error, "clearItineraries");
        return Unit.INSTANCE;
      }
    default:
      {
        RoutingState request = (RoutingState) o;
        // Selectors outside 0 to 10 log the routing state at debug level.
        this.planner.logger.debug("clearItineraries %s", request);
        return Unit.INSTANCE;
      }
    }
  }
}
