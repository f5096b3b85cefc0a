/*
 * Plans routes and holds navigation state for the map. The start and stop points and the routes
 * are kept in fields. Routing state, navigation, guidance, selection and options are published
 * through TaskStateMachine subjects that the getters read back. buildRouteRequest turns the
 * current points into a RoutePlanRequest and a reactive chain whose states feed
 * routingStateSubject; that chain is rooted in the first value of routeRequests, which start
 * supplies. createItinerary builds each route's engine nodes through named tryCall steps, and the
 * selection, demo, avoidance and zoom calls act on those routes or on routeSource.
 */
package ndrive;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class RoutePlanner implements RouteModel, NavigationSession, RouteService {
    /**
     * Property references for routeOptions, isInNavigation and lastRoutingState, in that order;
     * the getters and setRouteOptions pick indexes 0, 1 and 2 to match.
     */
    public static final SearchResultSource[] PROPERTIES;
    /**
     * Handed, as it stands at that moment, to each NavigationSettings built by createItinerary.
     */
    public MonitorRequest monitorRequest;
    public boolean manualStart;
    public boolean started;
    /**
     * Passed as the third RoutePlanRequest argument; buildRouteRequest replaces it when it is null
     * or an EmptyWaypoint and a position is known.
     */
    public SearchResult2 currentPoint;
    public SearchResult2 destinationPoint;
    public RoutePoint nextWaypoint;
    public RoutePoint destination;
    /**
     * setManualPosition stores null here in place of an EmptyWaypoint, and a null here makes a
     * request fail at once when no position is known.
     */
    public SearchResult2 manualPoint;
    public PathNode secondaryRoot;
    /** The engine's routing profile, created with the routes on the first request. */
    public PathNode routeSource;
    public boolean isInitialized;
    public NavigationSettings activeRoute;
    /**
     * The route flagged as selected; selectRoute clears the old route's flag before flagging the
     * new one, and the demo calls act on this route.
     */
    public NavigationSettings selectedRoute;
    /**
     * Starts false and nothing in this class sets it, so zoomToRoutes does nothing until another
     * class turns it on.
     */
    public boolean zoomEnabled;
    public final LocationService locationSource;
    public final AppExecutor routeStore;
    public final RouteRenderer routeRenderer;
    public final MapController mapController;
    public final MapPresenter mapPresenter;
    public final PathNode rootNode;
    public final GlRenderer scale;
    public final int routeCount;
    public final float density;
    public final Logger4 logger;
    public final RouteOptions initialOptions;
    /**
     * Routes keyed by id; insertion order is kept, so getVisibleRoutes lists routes in the order
     * they were added. createItinerary does not add to it.
     */
    public final LinkedHashMap routesById;
    /**
     * Has no initial value; start emits Unit into it, and each request chain in buildRouteRequest
     * begins from its first value.
     */
    public final TaskStateMachine routeRequests;
    /**
     * Starts at RoutingStates.INITIAL and receives every state from the buildRouteRequest and
     * routeStream chains; lastStateProperty reads it, and the next request reads it back to decide
     * destinationAdded.
     */
    public final TaskStateMachine routingStateSubject;
    public final TaskStateMachine inNavigation;
    public final TaskStateMachine guidanceActive;
    public final TaskStateMachine stopped;
    public final TaskStateMachine selectedRouteSubject;
    /** How the route card is managed (the roadbook lists the routes while it is active); the app only manages it actively. */
    public final TaskStateMachine progress = TaskStateMachine.of(new ActiveCardManagementType());
    public final TaskStateMachine routeOptionsSubject;
    public final TaskStateMachine routeErrors;
    /** Where a route request's setup and planning run: off the main thread, as the engine's calls wait for replies. */
    public final Scheduler dispatcher = IoSchedulers.get();
    public final StreamLogger streamLogger;
    /**
     * The three properties wrap the options, navigation and routing-state subjects; the getters
     * cast subject back to TaskStateMachine and return getValue.
     */
    public final StateProperty routeOptionsProperty;
    public final StateProperty inNavigationProperty;
    public final StateProperty lastStateProperty;

    static {
        MutablePropertyRef routeOptionsRef = new MutablePropertyRef(RoutePlanner.class, "routeOptions",
                "getRouteOptions()Lcom/sysator/common/services/cor3/navigation/data_model/RouteOptions;");
        PROPERTIES = new SearchResultSource[]{routeOptionsRef,
                new PropertyRef(RoutePlanner.class, "isInNavigation", "isInNavigation()Z"),
                new PropertyRef(RoutePlanner.class, "lastRoutingState",
                "getLastRoutingState()Lcom/sysator/common/services/cor3/navigation/RoutingState;")};
    }

    public RoutePlanner(LocationService locationSource, AppExecutor routeStore, RouteRenderer routeRenderer, MapController mapController, MapPresenter mapPresenter, PathNode rootNode, GlRenderer scale, int routeCount, float density) {
        this.locationSource = locationSource;
        this.routeStore = routeStore;
        this.routeRenderer = routeRenderer;
        this.mapController = mapController;
        this.mapPresenter = mapPresenter;
        this.rootNode = rootNode;
        this.scale = scale;
        this.routeCount = routeCount;
        this.density = density;
        LoggerBuilder builder = LoggerFactory.create(RoutePlanner.class);
        // enabled is set to false before build, so this class's logger starts switched off.
        builder.enabled = false;
        this.logger = builder.build();
        Boolean on;
        // initialOptions seeds routeOptionsSubject below, so getRouteOptions returns these options
        // until setRouteOptions replaces them.
        this.initialOptions = new RouteOptions(3, new RouteFlags(on = Boolean.TRUE, on, on, 0));
        this.routesById = new LinkedHashMap<>();
        this.routeRequests = new TaskStateMachine();
        this.routingStateSubject = TaskStateMachine.of(RoutingStates.INITIAL);
        Boolean off = Boolean.FALSE;
        // Navigation, guidance and stopped all start FALSE; inNavigation is the subject that
        // isInNavigation reads through inNavigationProperty.
        this.inNavigation = TaskStateMachine.of(off);
        this.guidanceActive = TaskStateMachine.of(off);
        this.stopped = TaskStateMachine.of(off);
        this.selectedRouteSubject = new TaskStateMachine();
        this.routeOptionsSubject = TaskStateMachine.of(this.initialOptions);
        this.routeErrors = new TaskStateMachine();
        this.streamLogger = new StreamLogger(RoutePlanner.class.getSimpleName(), 0);
        this.routeOptionsProperty = new StateProperty(this.routeOptionsSubject, 8);
        this.inNavigationProperty = new StateProperty(this.inNavigation, 8);
        this.lastStateProperty = new StateProperty(this.routingStateSubject, 8);
    }

    /**
     * Enters navigation and plans a navigation route. inNavigation turns TRUE first and is not
     * reset in this method. The first item of the navigation request that passes the filter goes
     * to callback 0 as a completable step. Completion maps to TRUE and any error to FALSE through
     * onErrorReturnItem, and callback 1 receives that value, observed on an IO scheduler.
     */
    public final void startNavigation() {
        Boolean on = Boolean.TRUE;
        this.inNavigation.onNext(on);
        Observable2 request = buildRouteRequest(true);
        FunctionAdapter filter = new FunctionAdapter();
        SingleTask first = new FilteredStream(request, filter, 0).firstOrError();
        ProfileCallback callback = new ProfileCallback(this, 0);
        FunctionAdapter mapper = new FunctionAdapter(21, callback);
        CompletableOp completable = new CompletableOp(first, 4, mapper);
        SingleTask result = new CompletionToSingle(completable, null, on, 0).onErrorReturnItem(Boolean.FALSE).observeOn(IoSchedulers.get());
        ProfileCallback onResult = new ProfileCallback(this, 1);
        result.subscribe(new ConsumerAdapter(onResult, 8), RxFunctions.ERROR_CONSUMER);
    }

    public final boolean isStarted() {
        return this.started;
    }

    /** Starts planning once: the first routes are computed from the current points. */
    public final void start() {
        this.started = true;
        // Route requests wait for this first one (see buildRouteRequest).
        this.routeRequests.onNext(kotlin.Unit.INSTANCE);
        refreshRoutes();
    }

    /** Leaves navigation: the map goes back to following the position, with no guidance. */
    public final void startTracking() {
        // stopped is left unchanged. With both flags FALSE, isRouteReady falls to the guidance
        // value and returns false.
        Boolean off = Boolean.FALSE;
        this.inNavigation.onNext(off);
        this.guidanceActive.onNext(off);
    }

    /**
     * Builds one route request from the current points and returns a stream of its routing states.
     * The position comes from the override location when one is set, otherwise from the current
     * location. currentPoint is then refreshed and the request assembled. The method returns
     * either an immediate error stream or the planning chain, and every state of that chain is
     * pushed into routingStateSubject.
     */
    public final Observable2 buildRouteRequest(boolean navigation) {
        LocationService source = this.locationSource;
        AddressText overridePosition;
        if (source.overrideLocation != null) {
            overridePosition = source.getOverridePosition();
        } else {
            overridePosition = source.currentLocation();
        }
        SearchResult2 current = this.currentPoint;
        // An unset destination or one following the device location is refreshed from the latest position.
        if (current == null || current instanceof EmptyWaypoint) {
            if (overridePosition == null) {
                // With no position, a stale EmptyWaypoint is not used for this request, though
                // currentPoint itself keeps it.
                current = null;
            } else {
                // setCurrentPosition also sets manualStart; currentPoint is read back because that
                // call owns the assignment.
                setCurrentPosition(new EmptyWaypoint(overridePosition));
                current = this.currentPoint;
            }
        }
        // Example: if the last state is a CompletedRoutingState whose request had no stop, and
        // destinationPoint has since been set, destinationAdded is true; any state that is not a
        // CompletedRoutingState gives false.
        RoutingState last = getLastRoutingState();
        // True only when the last state is routed to a route without a stop and a stop is set now.
        boolean destinationAdded = last instanceof CompletedRoutingState && ((CompletedRoutingState) last).request.stop == null && this.destinationPoint != null;
        SearchResult2 manual;
        // The arguments are, in order: manualPoint, destinationPoint, the refreshed current point,
        // the options now in routeOptionsSubject, the navigation flag and destinationAdded.
        RoutePlanRequest req = new RoutePlanRequest(manual = this.manualPoint, this.destinationPoint, current, getRouteOptions(), navigation, destinationAdded);
        Observable2 result;
        // Fails at once when there is no position and either the destination or the start is the
        // device's.
        if (overridePosition == null && (current == null || manual == null)) {
            // Example: with no override or current location and manualPoint null, the request
            // fails at once, whether or not destinationPoint is set.
            result = Observable2.error(new RuntimeException("Routing to/from your location without last known position"));
        } else {
            // The chain is rooted in the first value of routeRequests; callbacks 2 and 3 then map
            // and inspect that value before the request steps run.
            SingleTask requests = this.routeRequests.firstOrError();
            ProfileCallback next = new ProfileCallback(this, 2);
            FunctionAdapter requestMapper = new FunctionAdapter(22, next);
            SingleToStream requestStream = new SingleToStream(requests, requestMapper, 1);
            ProfileCallback next2 = new ProfileCallback(this, 3);
            ConsumerAdapter requestConsumer = new ConsumerAdapter(next2, 9);
            EmptyConsumer onError = RxFunctions.EMPTY_CONSUMER;
            EmptyAction onComplete = RxFunctions.EMPTY_ACTION;
            Observable2 observable = new PeekObservable(requestStream, requestConsumer, onError, onComplete);
            StreamLogger test = this.streamLogger;
            Observable2 logged = observable.compose(new LogAdapter(test, 25));
            RoutePlanStep requestCallback = new RoutePlanStep(req, this, 0);
            ConsumerAdapter requestLogger = new ConsumerAdapter(requestCallback, 10);
            // RoutePlanStep 0 sees the request at this point, and each stage is wrapped by the
            // same stream logger.
            Observable2 observable2 = new PeekObservable(logged, requestLogger, onError, onComplete).compose(new LogAdapter(test, 25));
            RoutePlanStep routeCallback = new RoutePlanStep(req, this, 2);
            FunctionAdapter routeMapper = new FunctionAdapter(17, routeCallback);
            int bufferSize = Observable2.BUFFER_SIZE;
            // flatMap hands each value to RoutePlanStep 2, with delayed errors off and BUFFER_SIZE
            // passed for both limits.
            Observable2 routes = observable2.flatMap(routeMapper, false, bufferSize, bufferSize);
            RequestFunction resultFunction = new RequestFunction(req, 28);
            FunctionAdapter resultMapper = new FunctionAdapter(18, resultFunction);
            // Results go through RequestFunction built on the request, are inspected by
            // RoutePlanStep 3, and are mapped to routing states by RoutePlanStep 4.
            Observable2 results = new ReactiveOperator(routes, resultMapper, 1).compose(new LogAdapter(test, 25));
            RoutePlanStep resultCallback = new RoutePlanStep(this, req, 3);
            ConsumerAdapter resultConsumer = new ConsumerAdapter(resultCallback, 1);
            PeekObservable peeked = new PeekObservable(results, resultConsumer, onError, onComplete);
            RoutePlanStep stateCallback = new RoutePlanStep(this, req, 4);
            FunctionAdapter stateMapper = new FunctionAdapter(19, stateCallback);
            // A PendingRoutingState for this request comes first, so routingStateSubject turns
            // pending before any planning result arrives.
            Observable2 states = new ReactiveOperator(peeked, stateMapper, 1).startWith(new PendingRoutingState(req, 0.0F, 1));
            // Each state is forwarded to routingStateSubject.onNext, which getLastRoutingState and
            // the next request's destinationAdded check both read.
            FunctionRefAdapter onNext = new FunctionRefAdapter(1, this.routingStateSubject, TaskStateMachine.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 10);
            ConsumerAdapter stateConsumer = new ConsumerAdapter(onNext, 2);
            result = StreamLogger.track(test, new PeekObservable(states, stateConsumer, onError, onComplete));
        }
        return result;
    }

    /**
     * Wraps the deferred PlannerTask 0 stream, which starts with RoutingStates.PENDING, and
     * forwards each state into routingStateSubject. refreshRoutes uses the same source but sends
     * states to callback 8 and subscribes itself.
     */
    public final ObservableWrapper routeStream() {
        PlannerTask task = new PlannerTask(this, 0);
        Observable2 states = new DeferredStream(task).startWith(RoutingStates.PENDING);
        FunctionRefAdapter onNext = new FunctionRefAdapter(1, this.routingStateSubject, TaskStateMachine.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 11);
        ConsumerAdapter consumer = new ConsumerAdapter(onNext, 0);
        EmptyConsumer onError = RxFunctions.EMPTY_CONSUMER;
        EmptyAction onComplete = RxFunctions.EMPTY_ACTION;
        PeekObservable peeked = new PeekObservable(states, consumer, onError, onComplete);
        Observable2 tracked = StreamLogger.track(this.streamLogger, peeked);
        return new ObservableWrapper(tracked);
    }

    /**
     * Builds the engine nodes for one route and wraps them in NavigationSettings. Node names
     * derive from the id: for routeId "7" they are itinerary_7, itinerary_layer_7, roadbook_7 and
     * suggestion_observer_7. The itinerary is created first because the layer, roadbook and
     * suggestion observer all reference itineraryNode.
     */
    public final NavigationSettings createItinerary(String routeId) {
        String itineraryName = FragmentTransactions.concat("itinerary_", routeId);
        PathNode root = this.rootNode;
        root.tryCall("CreateItinerary", new Cor3Value(itineraryName));
        Transport connection = root.transport;
        ItineraryPath itineraryNode = new ItineraryPath(root, itineraryName, connection);

        String layerName = FragmentTransactions.concat("itinerary_layer_", routeId);
        MapPresenter presenter = this.mapPresenter;
        ManeuverClient layerNode;
        // Without a map the route has no map layer, and the settings get a null layer.
        if (!presenter.mapReady) {
            layerNode = null;
        } else {
            // The layer lives on the presenter's native map and uses that node's transport, unlike
            // the roadbook and observer, which share the root transport.
            PathNode layerRoot = presenter.nativeMap;
            MonitorRequest monitorNode = presenter.navigationMonitor;
            SettingState[] noSettings = new SettingState[0];
            if (layerName.length() == 0) {
                throw new RuntimeException("Empty layer name");
            }
            // The layer call passes the itinerary node, the presenter's navigation monitor and an
            // empty setting list.
            layerRoot.tryCall("CreateItineraryLayer", new Cor3Value(layerName), itineraryNode, monitorNode, new ArgList(Arrays.asList((Object[]) Arrays.copyOf(noSettings, 0))));
            Transport layerConnection = layerRoot.transport;
            layerNode = new ManeuverClient(layerRoot, layerName, layerConnection);
        }

        String roadbookName = FragmentTransactions.concat("roadbook_", routeId);
        itineraryNode.tryCall("CreateRoadbook", new Cor3Value(roadbookName));
        ManeuverClient roadbookNode = new ManeuverClient(itineraryNode, roadbookName, connection);
        // This is the planner's own monitorRequest, separate from the presenter's
        // navigationMonitor used for the layer.
        MonitorRequest monitor = this.monitorRequest;

        String suggestionName = FragmentTransactions.concat("suggestion_observer_", routeId);
        itineraryNode.tryCall("CreateSuggestionObserver", new Cor3Value(suggestionName));
        SuggestionObserver suggestionObserver = new SuggestionObserver(itineraryNode, suggestionName, connection);

        return new NavigationSettings(routeId, itineraryNode, layerNode, roadbookNode, this.routeRenderer, monitor, this.mapController, this, suggestionObserver);
    }

    /**
     * Copies the routes whose visible flag is set, in routesById insertion order; the list is
     * empty when no route is visible.
     */
    public final ArrayList<NavigationSettings> getVisibleRoutes() {
        Iterable source = (Iterable) this.routesById.values();
        ArrayList visibleRoutes = new ArrayList<>();
        for (Object route : source) {
            if (((NavigationSettings) route).visible) {
                visibleRoutes.add(route);
            }
        }
        return visibleRoutes;
    }

    public final RoutingState getLastRoutingState() {
        SearchResultSource property = PROPERTIES[2];
        return (RoutingState) ((TaskStateMachine) this.lastStateProperty.subject).getValue();
    }

    public final RouteOptions getRouteOptions() {
        SearchResultSource property = PROPERTIES[0];
        return (RouteOptions) ((TaskStateMachine) this.routeOptionsProperty.subject).getValue();
    }

    /**
     * In navigation the result is true unless the options are pedestrian; otherwise it is the
     * guidance flag. Example: navigating with pedestrian options gives false, and after
     * startTracking the result is guidanceActive's FALSE.
     */
    public final boolean isRouteReady() {
        return isInNavigation() ? !getRouteOptions().pedestrian : ((Boolean) this.guidanceActive.getValue()).booleanValue();
    }

    @Override
    public final boolean isInNavigation2() {
        return isInNavigation();
    }

    /** Ends the navigation: back to following the position. */
    @Override
    public final void stop(boolean byUser) {
        startTracking();
    }

    /** The background notification's stop: the same call as stop under the name its code gives it. */
    @Override
    public final void setInBackground(boolean inBackground) {
        stop(inBackground);
    }

    public final boolean isInNavigation() {
        SearchResultSource property = PROPERTIES[1];
        return ((Boolean) ((TaskStateMachine) this.inNavigationProperty.subject).getValue()).booleanValue();
    }

    /**
     * Combines the latest navigation flag, the options mapped by StateMapper 15 and the guidance
     * flag, then maps the combination with StateMapper 16. All three subjects get a value in the
     * constructor, so each source has one to combine.
     */
    public final ResultObservable observeRouteState() {
        HiddenStream navigation = this.inNavigation.hide();
        HiddenStream options = this.routeOptionsSubject.hide();
        StateMapper optionsMapper = new StateMapper(15);
        ReactiveOperator mappedOptions = new ReactiveOperator(options, optionsMapper, 1);
        HiddenStream guidance = this.guidanceActive.hide();
        IdentityFunction identity = RxFunctions.IDENTITY;
        Observable2 combined = ObservableFactory.combineLatest(navigation, mappedOptions, new ResultObservable(guidance, identity));
        StateMapper resultMapper = new StateMapper(16);
        ReactiveOperator mapped = new ReactiveOperator(combined, resultMapper, 1);
        return new ResultObservable(mapped, identity);
    }

    /**
     * Does nothing for an unknown id or when areEqual reports the route as already selected.
     * Otherwise the old route is deselected, the new one is selected and stored, and
     * selectedRouteSubject emits it.
     */
    public final void selectRoute(String id) {
        NavigationSettings route = (NavigationSettings) this.routesById.get(id);
        if (route != null && !StringUtils2.areEqual(route, this.selectedRoute)) {
            NavigationSettings navigationSettings = this.selectedRoute;
            if (navigationSettings != null) {
                navigationSettings.setSelected(false);
            }
            this.selectedRoute = route;
            route.setSelected(true);
            NavigationSettings selected = this.selectedRoute;
            this.selectedRouteSubject.onNext(selected);
        }
    }

    /**
     * Sets the destination. A null point falls back to the device position, or stays null if there
     * is no position.
     */
    public final void setCurrentPosition(SearchResult2 point) {
        // manualStart is set even when the point ends up null.
        this.manualStart = true;
        if (point == null) {
            AddressText position = this.locationSource.currentLocation();
            point = position != null ? new EmptyWaypoint(position) : null;
        }
        this.currentPoint = point;
    }

    public final void setManualPosition(SearchResult2 point) {
        // An EmptyWaypoint is stored as null, so with no known position buildRouteRequest fails
        // for this state.
        this.manualPoint = point instanceof EmptyWaypoint ? null : point;
    }

    /** Runs the demo drive along the selected route (engine: the route's StartSimulation). */
    public final void startDemo() {
        // Does nothing when no route is selected; the command goes to the selected route's
        // dispatcher.
        if (this.selectedRoute != null) {
            this.selectedRoute.dispatcher.enqueue("StartSimulation");
        }
    }

    public final void stopDemo() {
        if (this.selectedRoute != null) {
            this.selectedRoute.dispatcher.enqueue("StopSimulation");
        }
    }

    /** speed: a SpeedMultiplier ordinal. */
    public final void setDemoSpeed(int speed) {
        if (this.selectedRoute != null) {
            // speed must be a valid SpeedMultiplier index, from 0 to values().length - 1; a
            // negative or larger value throws ArrayIndexOutOfBoundsException before anything is
            // enqueued.
            this.selectedRoute.dispatcher.enqueue("SetSimulationSpeed", SpeedMultiplier.values()[speed].multiplier);
        }
    }

    /** Turns the route profile's avoidances (tolls, motorways, ferries) on for the next routes. */
    public final void enableRouteAvoidance() {
        // While routeSource is null the call is dropped, not queued for later.
        if (this.routeSource != null) {
            this.routeSource.enqueue("Set", java.util.Collections.singletonMap("avoidances_enabled", Boolean.TRUE));
        }
    }

    public final void disableRouteAvoidance() {
        // Sends the same Set with FALSE; it is also dropped while routeSource is null.
        if (this.routeSource != null) {
            this.routeSource.enqueue("Set", java.util.Collections.singletonMap("avoidances_enabled", Boolean.FALSE));
        }
    }

    /**
     * The new options reach the next buildRouteRequest through getRouteOptions, and
     * observeRouteState subscribers through StateMapper 15.
     */
    public final void setRouteOptions(RouteOptions options) {
        SearchResultSource property = PROPERTIES[0];
        ((TaskStateMachine) this.routeOptionsProperty.subject).onNext(options);
    }

    /**
     * Clears the start and the stop before the state check runs. The check runs on the
     * secondary pool, and errors go to callback 7.
     */
    public final void resetRoute() {
        // Only manualPoint and destinationPoint are cleared; currentPoint is left as it is.
        setManualPosition(null);
        this.destinationPoint = null;
        // The check takes the first value of the routing state, keeps it only if StateMapper 20
        // accepts it, and runs callback 6 on it as a completable step.
        Observable2 states = Observable2.wrap(this.routingStateSubject.firstOrError().toObservable());
        StateMapper stateFilter = new StateMapper(20);
        SingleTask first = StreamUtils.assemble(new FilteredStream(states, stateFilter, 0)).firstOrError();
        ProfileCallback callback = new ProfileCallback(this, 6);
        FunctionAdapter mapper = new FunctionAdapter(20, callback);
        CompletableOp completable = new CompletableOp(first, 4, mapper);
        ProfileCallback errorCallback = new ProfileCallback(this, 7);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(errorCallback, 6);
        EmptyAction emptyAction = RxFunctions.EMPTY_ACTION;
        PeekObservable peeked = new PeekObservable(completable, RxFunctions.EMPTY_CONSUMER, errorConsumer, emptyAction);
        TruePredicate alwaysTrue = RxFunctions.alwaysTrue;
        // Subscribed on an IO scheduler, and the subscription is not kept; the field clears above
        // happen before it, synchronously.
        new CompletableOp(peeked, 1, alwaysTrue).subscribeOn(IoSchedulers.get()).subscribe();
    }

    /**
     * Does nothing when zoom is disabled or no route is visible. Otherwise it gathers the full
     * path of each visible itinerary and dispatches one overview action with the rect and the
     * orbit flag. Synchronized on this planner, as pendingTask is.
     */
    public final synchronized void zoomToRoutes(Rect rect, boolean useOrbit) {
        if (!this.zoomEnabled) {
            return;
        }
        ArrayList<NavigationSettings> routes = getVisibleRoutes();
        if (routes.isEmpty()) {
            return;
        }
        MapPresenter presenter = this.mapPresenter;
        ArrayList handles = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(routes));
        for (NavigationSettings route : routes) {
            handles.add(((PathNode) route.itinerary).fullPath());
        }
        presenter.dispatch(new ItineraryOverviewAction(useOrbit, presenter, handles, rect));
    }

    public final synchronized Observable2 pendingTask() {
        PlannerTask task = new PlannerTask(this, 2);
        // The filter drops every item, so subscribers get only the task's completion or its error,
        // never its return value.
        return Observable2.fromCallable(task).filter(done -> false);
    }

    /**
     * Subscribes the deferred PlannerTask 0 stream, PENDING first, on an IO scheduler. Callback 8
     * sees each state and callback 9 is attached through LifecyclePeekStream; callback 11 gets
     * each item and callback 10 gets errors. In this chain, states are not forwarded to
     * routingStateSubject.
     */
    public final void refreshRoutes() {
        PlannerTask task = new PlannerTask(this, 0);
        Observable2 states = new DeferredStream(task).startWith(RoutingStates.PENDING);
        ProfileCallback stateCallback = new ProfileCallback(this, 8);
        ConsumerAdapter stateConsumer = new ConsumerAdapter(stateCallback, 3);
        EmptyConsumer onError = RxFunctions.EMPTY_CONSUMER;
        EmptyAction onComplete = RxFunctions.EMPTY_ACTION;
        PeekObservable peeked = new PeekObservable(states, stateConsumer, onError, onComplete);
        ProfileCallback lifecycleCallback = new ProfileCallback(this, 9);
        ConsumerAdapter lifecycleConsumer = new ConsumerAdapter(lifecycleCallback, 7);
        LifecyclePeekStream lifecycle = new LifecyclePeekStream(peeked, lifecycleConsumer, onComplete);
        StreamLogger.track(this.streamLogger, lifecycle).subscribeOn(IoSchedulers.get()).subscribe(new ConsumerAdapter(new ProfileCallback(this, 11), 0), new ConsumerAdapter(new ProfileCallback(this, 10), 0));
    }
}
