/*
 * Turns data from the C-ITS data source into navigation event streams. startPipeline merges
 * preference changes, road events, traffic lights, warnings and statuses into one combined value,
 * maps it and publishes it into subject. The trail storage combines subject with its trail updates
 * to refresh its layer. The same call empties the trails cache folder and hands the map's layer
 * service to the trail storage. createEventStream and createTrailsFlow build separate flows over
 * the same source. The static helpers translate GeoJSON geometry, event classes, lane statuses and
 * road sign codes into this app's types.
 */
package ndrive;

import kotlin.Unit;
import landeto.cits.sdk.core.model.response.Accident;
import landeto.cits.sdk.core.model.response.AccidentInvestigation;
import landeto.cits.sdk.core.model.response.AccidentWithLorry;
import landeto.cits.sdk.core.model.response.AnimalsOnTheRoad;
import landeto.cits.sdk.core.model.response.BrokenDownLorry;
import landeto.cits.sdk.core.model.response.BrokenDownVehicle;
import landeto.cits.sdk.core.model.response.ClearanceWorks;
import landeto.cits.sdk.core.model.response.DangerousDrivingConditions;
import landeto.cits.sdk.core.model.response.DenseTrafficSurroundingOnramp;
import landeto.cits.sdk.core.model.response.GhostDriver;
import landeto.cits.sdk.core.model.response.IceOnTheRoad;
import landeto.cits.sdk.core.model.response.IncomingEmergencyVehicle;
import landeto.cits.sdk.core.model.response.MaintenanceWorks;
import landeto.cits.sdk.core.model.response.OilOnTheRoad;
import landeto.cits.sdk.core.model.response.PeopleOnTheRoad;
import landeto.cits.sdk.core.model.response.ResurfacingWorks;
import landeto.cits.sdk.core.model.response.RoadMarkingWorks;
import landeto.cits.sdk.core.model.response.RoadWorks;
import landeto.cits.sdk.core.model.response.SlipperyRoad;
import landeto.cits.sdk.core.model.response.SlowMovingMaintenanceVehicle;
import landeto.cits.sdk.core.model.response.SlowMovingVehicle;
import landeto.cits.sdk.core.model.response.SpillageOnTheRoad;
import landeto.cits.sdk.core.model.response.StaticSpeedLimit;
import landeto.cits.sdk.core.model.response.StationaryEmergencyVehicle;
import landeto.cits.sdk.core.model.response.TrafficCongestion;
import landeto.cits.sdk.core.model.response.TrafficLight;
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;
import landeto.cits.sdk.core.model.response.generalObjects.SignaledLane;
import landeto.cits.sdk.core.model.response.generalObjects.SourceVehicle;
import landeto.cits.sdk.core.model.response.generalObjects.SourceVehicleSubType;

import com.cocoahero.android.geojson.Feature;
import com.cocoahero.android.geojson.FeatureCollection;
import com.cocoahero.android.geojson.GeoJSONObject;
import com.cocoahero.android.geojson.Geometry;
import com.cocoahero.android.geojson.LineString;
import com.cocoahero.android.geojson.Point;
import com.cocoahero.android.geojson.Position;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Processor for converting CITS events into NDrive navigation events.
 * Also wires the trails and traffic light pipelines.
 */
public final class CitsEventProcessor implements NavigationHelper {

    /**
     * Every instance entry point casts this to CitsDataSourceImpl to reach its events, traffic
     * light, warning and status subjects and its store. Any other implementation fails with
     * ClassCastException.
     */
    public final CitsDataSource component;
    public final ReportEventInteractor repository;
    public final TrailStorage storage;
    /**
     * Holds the CITS preference toggles and an extra setting. A change to any of them re-emits the
     * combined pipeline.
     */
    public final ConfigHolder3 dependencies;
    public final Scheduler scheduler;
    /**
     * Receives each processed combined value from startPipeline through onNext and feeds the trail
     * combination, so trails update only after it has emitted once.
     */
    public final StateSubject subject;
    /**
     * Starts from the wrong-way beep setting supplied by ConfigSupplier.
     */
    public final ConfigValue statusRelay;
    /**
     * Pairs the session with subject at construction.
     */
    public final Pair2 bridge;
    /**
     * Logger built with enabled set to false.
     */
    public final Logger4 subscription;
    public final List defaultValues;
    /** Whether the C-ITS warnings show (the warning presenter sets it: while navigating, or by the wrong-way setting). */
    public final ConfigSource warningsVisibility = new ConfigSource(Boolean.FALSE);

    /**
     * Stores the collaborators and builds the local subjects. Nothing subscribes until
     * startPipeline runs.
     */
    public CitsEventProcessor(
            CitsDataSource component,
            ReportEventInteractor repository,
            TrailStorage storage,
            Session2 session,
            ConfigHolder3 dependencies,
            Scheduler scheduler
    ) {
        this.component = component;
        this.repository = repository;
        this.storage = storage;
        this.dependencies = dependencies;
        this.scheduler = scheduler;

        LoggerBuilder logBuilder = LoggerFactory.create(this);
        logBuilder.enabled = false;
        this.subscription = logBuilder.build();

        this.statusRelay = new ConfigValue(ConfigSupplier.WRONG_WAY_BEEP);
        this.subject = new StateSubject();
        this.bridge = new Pair2(session, subject);
        this.defaultValues = Collections.singletonList("");
    }

    /** Maps CITS events into ndrive navigation event view stream. */
    public ReactiveOperator createEventStream() {
        StateSubject activeEvents = ((CitsDataSourceImpl) component).events;

        // Each event update is mapped to a list (EventMapper mode 7), then flattened so single
        // events pass one by one.
        EventMapper mapEvent = new EventMapper(this, 7);
        Mapping mapper = new Mapping(mapEvent, 17);
        ReactiveOperator eventLists = new ReactiveOperator(activeEvents, mapper, 1);
        FunctionAdapter identity = CursorUtil.identity;
        // The map step casts every event kept by the filter to StaticSpeedLimit. An event of any
        // other class throws ClassCastException and ends the stream with an error.
        Observable2 eventsStream = eventLists.flatMap(list -> Observable2.fromIterable((Iterable) identity.apply(list)))
                .filter(new DefaultScheduler(13))
                .map(StaticSpeedLimit.class::cast);

        EventMapper mapPremapped = new EventMapper(this, 8);
        // The surviving speed limit events are mapped again (mode 8) into the values subscribers
        // receive.
        return new ReactiveOperator(eventsStream, new Mapping(mapPremapped, 18), 1);
    }

    /** Creates reactive flow for detailed trail events. */
    public ChainedHandle createTrailsFlow(String trailId, boolean detailedTrails) {
        CitsDataSourceImpl appComponent = (CitsDataSourceImpl) this.component;
        // Starts from the database query returned by queryAll. Setup, detail filtering by
        // detailedTrails and trailId-specific mapping follow in that order, each stage wrapping
        // the previous one.
        QuerySource trailQuery = ((EventStore) appComponent.store).getDatabase().queryAll();
        Pipeline setupEvents = new Pipeline(trailQuery, new Mapping(new CitsSetupLambda(appComponent, 0), 4), 1);
        Pipeline filteredEvents = new Pipeline(setupEvents, new Mapping(new DetailFilterFunction(this, detailedTrails, 0), 10), 0);
        Pipeline mappedEvents = new Pipeline(filteredEvents, new Mapping(new TaskLambda(this, 12, trailId), 16), 1);
        FallbackOperator segmentEvents = new FallbackOperator(mappedEvents, new CompletionFunction(13), null, 2);

        // The last stage maps with the same trailId and detailedTrails flag used above.
        EventMapper mapSignal = new EventMapper(this, trailId, detailedTrails);
        return new ChainedHandle(
                segmentEvents,
                new FunctionAdapter(mapSignal, 16),
                3
        );
    }

    /** Starts CITS data flow pipeline. */
    public void startPipeline() {
        ConfigHolder3 deps = dependencies;
        // Nine observables, eight preferences plus the extra setting, feed one combineLatest.
        Observable2 alertChanges = deps.preferences.alerts.observe();
        CitsPreferences preferences = deps.preferences;
        Iterable settingChanges = (Iterable) Arrays.asList(new Observable2[]{
                alertChanges,
                preferences.signals.observe(),
                preferences.limits.observe(),
                preferences.works.observe(),
                preferences.hazards.observe(),
                preferences.vehicles.observe(),
                preferences.sounds.observe(),
                preferences.overlays.observe(),
                ((ObservableSetting) deps.extras.setting).observe()
        });

        DefaultScheduler settingsCombiner = new DefaultScheduler(27);
        int bufferSize = Observable2.BUFFER_SIZE;
        Checks.verifyPositive(bufferSize, "bufferSize");
        // combineLatest emits only after all nine sources have produced a value, then again on
        // every change of any of them.
        Observable2 combinedSettings = Observable2.combineLatest(settingsCombiner, (ObservableCore[]) ((List) settingChanges).toArray(new ObservableCore[0]));
        // The first combined value is the starting state rather than a change, so it is dropped.
        // After this, only real setting changes reach the timed operator.
        Observable2 changedSettings = combinedSettings.skip(1);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler timer = IoSchedulers.get();
        Checks.requireNonNull(unit, "unit is null");
        Checks.requireNonNull(timer, "scheduler is null");
        // Wraps the changes with a millisecond unit on the IO scheduler. The requireNonNull checks
        // reject a null unit or scheduler before construction.
        Observable2 otherInternals = new TimedOperator(changedSettings, unit, timer);

        CitsDataSourceImpl component = (CitsDataSourceImpl) this.component;
        StateSubject eventsState = component.events;
        ReactiveOperator eventLists = new ReactiveOperator(eventsState, new Mapping(new EventMapper(this, 2), 13), 1);
        FunctionAdapter identity = CursorUtil.identity;
        // Equal consecutive event lists are suppressed, so the per-event mapping (mode 4) runs
        // only when the list changes.
        Observable2 flatEvents = eventLists.distinctUntilChanged();
        // flatMap without delayed errors, with both maximum concurrency and prefetch set to
        // Observable2.BUFFER_SIZE, which is checked positive above.
        Observable2 eventsStream = flatEvents.flatMap(
                new Mapping(new EventMapper(this, 4), 14),
                false,
                bufferSize,
                bufferSize
        );

        // Created on each call and captured by SignCacheFunction, so sign data carries over
        // between traffic light emissions but not between calls to startPipeline.
        HashMap trafficSignStorage = new HashMap();
        TypedFunction lightsMapper = new TypedFunction(24);
        StateSubject trafficLightsState = component.trafficLights;
        // Traffic light states pass through TypedFunction 24, TrafficLightFunction,
        // SignCacheFunction with the shared map, a timed operator on the IO scheduler and
        // TypedFunction 25, in that order.
        ReactiveOperator lights = new ReactiveOperator(trafficLightsState, lightsMapper, 1);
        ReactiveOperator mappedLights = new ReactiveOperator(lights, new Mapping(new TrafficLightFunction(this), 20), 1);
        ReactiveOperator cachedSigns = new ReactiveOperator(mappedLights, new Mapping(new SignCacheFunction(trafficSignStorage, this), 11), 1);
        Checks.requireNonNull(timer, "scheduler is null");
        TimedOperator timedLights = new TimedOperator(cachedSigns, unit, timer);
        ReactiveOperator lightsStream = new ReactiveOperator(timedLights, new TypedFunction(25), 1);

        StateSubject warnings = component.warningUpdates;
        Mapping warningMapper = new Mapping(new EventMapper(this, 0), 2);
        // The matrix sign comes wrapped (absent when none): the portal is mapped inside its wrapper.
        ReactiveOperator warningsStream = new ReactiveOperator(warnings, sign -> ((Deferred2) sign).getValue() == null ? sign
                : Deferred2.of(warningMapper.apply(((Deferred2) sign).getValue())), 1);
        // Status updates are mapped with EventMapper mode 1 inside the combination below.
        StateSubject statuses = component.statusUpdates;
        Mapping statusMapper = new Mapping(new EventMapper(this, 1), 15);

        // The four streams are combined first, and that result is then combined with the settings
        // ticks through DefaultScheduler(23). startWith(Unit) gives the settings side a starting
        // value; because of the skip above, it would otherwise stay silent until a setting changed
        // and hold back all output.
        Observable2 combinedEvents = Observable2.combineLatest(
                ObservableFactory.combineLatest(eventsStream, lightsStream, warningsStream, new ReactiveOperator(statuses, statusMapper, 1)),
                otherInternals.startWith(Unit.INSTANCE),
                new DefaultScheduler(23)
        );

        // The combined value is mapped (mode 10) on the IO scheduler, passed to mode 11 as a side
        // effect, and then published.
        Observable2 mappedEvents = new ReactiveOperator(combinedEvents, new Mapping(new EventMapper(this, 10), 19), 1);
        Scheduler background = IoSchedulers.get();
        Observable2 scheduledEvents = mappedEvents.subscribeOn(background);
        FunctionAdapter eventHandler = new FunctionAdapter(new EventMapper(this, 11), 17);
        EmptyConsumer emptyConsumer = RxFunctions.EMPTY_CONSUMER;
        EmptyAction emptyAction = RxFunctions.EMPTY_ACTION;
        Observable2 handledEvents = scheduledEvents.doOnNext(eventHandler);
        // Bound to StateSubject.onNext on this.subject, so each processed value is pushed into
        // subject.
        FunctionRefAdapter publish = new FunctionRefAdapter(1, this.subject, StateSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 4);
        Acceptor errorConsumer = RxFunctions.ERROR_CONSUMER;
        // The returned subscription is discarded, so calling startPipeline again builds and
        // subscribes a second pipeline alongside the first.
        handledEvents.subscribe(new FunctionAdapter(publish, 18), errorConsumer, emptyAction);

        TrailStorage trailStorage = this.storage;
        // The trails folder is resolved under the app cache directory and stored on the trail
        // storage before anything reads it.
        trailStorage.trailsDirectory = CommonUtils.ensureSubDirectory(trailStorage.host.context.getCacheDir().getPath(), "trails");
        String dirPath = trailStorage.trailsDirectory != null ? trailStorage.trailsDirectory : null;
        // Empties that folder on every start, so trail files from earlier runs are removed.
        CommonUtils.deleteDirectoryContents(new File(dirPath));

        MapPresenter presenter = trailStorage.presenter;
        CompletableSourceAdapter mainScheduled = presenter.getMainScheduler();
        // concat subscribes to the callable only after the presenter's main-scheduler source
        // completes, so the layer service is fetched after that step.
        PresenterFunction presenterFunction = new PresenterFunction(presenter, 1);
        // Once the map exists, its layer service is handed to the trail storage.
        Observable2.concat(new DeferredSource(mainScheduled, 0), Observable2.fromCallable(presenterFunction)).observeOn(background)
                .subscribe(new FunctionAdapter(new TrailLayerUpdater(trailStorage, 0), 15), errorConsumer, emptyAction);

        // Pairs the latest trail update with the latest published value. Nothing is emitted until
        // both have produced one.
        Observable2 trailSource = Observable2.combineLatest(trailStorage.trailUpdates, this.subject, Pair2::new);
        // Both the mapping (mode 1) and the subscriber (mode 2) run on the IO scheduler.
        Observable2 trailEvents = new ReactiveOperator(trailSource, new Mapping(new TrailLayerUpdater(trailStorage, 1), 9), 1)
                .observeOn(background);
        trailEvents.subscribe(new FunctionAdapter(new TrailLayerUpdater(trailStorage, 2), 15), errorConsumer, emptyAction);
    }

    /**
     * Uses only the first feature of the collection. A Point gives a one-element list, a
     * LineString gives one AddressText per position in order, and a missing feature, missing
     * geometry or other geometry type gives an empty list. The argument must be a
     * FeatureCollection or the cast fails.
     */
    public static final List extractPositions(CitsEventProcessor processor, GeoJSONObject geoJSON) {
        Feature feature = CollectionUtils2.firstOrNull(((FeatureCollection) geoJSON).getFeatures());
        Geometry geometry = feature != null ? feature.getGeometry() : null;

        if (geometry instanceof Point) {
            // The first two array entries are passed to AddressText in array order.
            double[] coords = ((Point) geometry).getPosition().toArray();
            return Collections.singletonList(new AddressText(coords[0], coords[1]));
        } else if (geometry instanceof LineString) {
            List<Position> points = ((LineString) geometry).getPositions();
            // Pre-sized from the position count, so a three-point line yields three entries.
            List latLngList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(points));
            for (Position pos : points) {
                double[] coordPair = pos.toArray();
                latLngList.add(new AddressText(coordPair[0], coordPair[1]));
            }
            return latLngList;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Maps a CITS event to an ndrive event type.
     */
    public static final EventType mapEventType(CitsEventProcessor processor, BaseEvent eventType) {
        // Stays UNMAPPED when no branch matches, including emergency vehicles whose source vehicle
        // or subtype is null.
        EventType result = EventType.UNMAPPED;

        if (eventType instanceof StationaryEmergencyVehicle) {
            SourceVehicle sourceVehicleWhat = eventType.sourceVehicleWhat;
            SourceVehicleSubType subType = sourceVehicleWhat != null ? sourceVehicleWhat.getVehicleSubType() : null;
            // The subtype ordinal is translated through a generated switch table. A null subtype
            // becomes -1, and any value outside 1 to 5 leaves the result UNMAPPED.
            int subTypeValue = subType != null ? CitsEventSwitchMaps.$SwitchMap$landeto$cits$sdk$core$model$response$generalObjects$SourceVehicleSubType[subType.ordinal()] : -1;
            switch (subTypeValue) {
                case 1:
                    result = EventType.STATIONARY_EMERGENCY_VEHICLE;
                    break;
                case 2:
                    result = EventType.STATIONARY_AMBULANCE_VEHICLE;
                    break;
                case 3:
                    result = EventType.STATIONARY_POLICE_VEHICLE;
                    break;
                case 4:
                    result = EventType.STATIONARY_FIRE_BRIGADE_VEHICLE;
                    break;
                case 5:
                    result = EventType.STATIONARY_CUSTOMS_VEHICLE;
                    break;
            }
        } else if (eventType instanceof IncomingEmergencyVehicle) {
            // Same subtype lookup as above, mapped to the priority vehicle types instead.
            SourceVehicle sourceVehicleWhat = eventType.sourceVehicleWhat;
            SourceVehicleSubType subType = sourceVehicleWhat != null ? sourceVehicleWhat.getVehicleSubType() : null;
            int subTypeValue = subType != null ? CitsEventSwitchMaps.$SwitchMap$landeto$cits$sdk$core$model$response$generalObjects$SourceVehicleSubType[subType.ordinal()] : -1;
            switch (subTypeValue) {
                case 1:
                    result = EventType.PRIORITY_EMERGENCY_VEHICLE;
                    break;
                case 2:
                    result = EventType.PRIORITY_AMBULANCE_VEHICLE;
                    break;
                case 3:
                    result = EventType.PRIORITY_POLICE_VEHICLE;
                    break;
                case 4:
                    result = EventType.PRIORITY_FIRE_BRIGADE_VEHICLE;
                    break;
                case 5:
                    result = EventType.PRIORITY_CUSTOMS_VEHICLE;
                    break;
            }
        } else if (eventType instanceof SlowMovingVehicle) {
            result = EventType.SLOW_MOVING_VEHICLE;
        } else {
            // The tests run in sequence and the first matching class wins. Several source classes
            // share one type: all three accident classes give ACCIDENT, and both congestion
            // classes give TRAFFIC_CONGESTION.
            result = (eventType instanceof Accident
                    || eventType instanceof AccidentInvestigation
                    || eventType instanceof AccidentWithLorry)
                    ? EventType.ACCIDENT
                    : ((eventType instanceof BrokenDownLorry || eventType instanceof BrokenDownVehicle)
                        ? EventType.BROKEN_DOWN_VEHICLE
                        : eventType instanceof SlowMovingMaintenanceVehicle
                            ? EventType.SLOW_SERVICE_VEHICLE
                            : (eventType instanceof DangerousDrivingConditions || eventType instanceof SlipperyRoad)
                                ? EventType.SLIPPERY_ROAD
                                : eventType instanceof OilOnTheRoad
                                    ? EventType.OIL_ON_THE_ROAD
                                    : eventType instanceof IceOnTheRoad
                                        ? EventType.ICE_ON_THE_ROAD
                                        : eventType instanceof AnimalsOnTheRoad
                                            ? EventType.ANIMALS_ON_THE_ROAD
                                            : eventType instanceof PeopleOnTheRoad
                                                ? EventType.PEOPLE_ON_THE_ROAD
                                                : eventType instanceof SpillageOnTheRoad
                                                    ? EventType.SPILLAGE_ON_THE_ROAD
                                                    : ((eventType instanceof TrafficCongestion || eventType instanceof DenseTrafficSurroundingOnramp)
                                                        ? EventType.TRAFFIC_CONGESTION
                                                        : eventType instanceof RoadWorks
                                                            ? EventType.ROADWORKS
                                                            : eventType instanceof ClearanceWorks
                                                                ? EventType.CLEARANCE_WORKS
                                                                : eventType instanceof MaintenanceWorks
                                                                    ? EventType.MAINTENANCE_WORKS
                                                                    : eventType instanceof ResurfacingWorks
                                                                        ? EventType.RESURFACING_WORKS
                                                                        : eventType instanceof RoadMarkingWorks
                                                                            ? EventType.ROAD_MARKING_WORKS
                                                                            : eventType instanceof StaticSpeedLimit
                                                                                ? EventType.SPEED_LIMIT
                                                                                : eventType instanceof TrafficLight
                                                                                    ? EventType.TRAFFIC_LIGHT
                                                                                    : eventType instanceof GhostDriver
                                                                                        ? EventType.GHOST_DRIVER
                                                                                        : EventType.UNMAPPED
                ));

        }

        return result;
    }

    /**
     * Maps a CITS traffic signal lane status to an ndrive lane status value.
     */
    public static final int mapLaneStatus(CitsEventProcessor processor, SignaledLane.Status eventType) {
        int result;
        // The status ordinal goes through a generated switch table. Table values 1 to 4 pass
        // through unchanged and anything else gives 0. A null status throws NullPointerException
        // on the ordinal call.
        switch (CitsEventSwitchMaps.$SwitchMap$landeto$cits$sdk$core$model$response$generalObjects$SignaledLane$Status[eventType.ordinal()]) {
            case 1:
                result = 1;
                break;
            case 2:
                result = 2;
                break;
            case 3:
                result = 3;
                break;
            case 4:
                result = 4;
                break;
            default:
                result = 0;
        }

        return result;
    }

    /**
     * Maps a road sign code string to an ndrive event type.
     */
    public static final EventType mapRoadSignCode(CitsEventProcessor processor, String eventType) {
        // Exact, case-sensitive match on thirteen codes. Switching on a null string throws
        // NullPointerException.
        switch (eventType) {
            case "A25":
                return EventType.STATIC_ROAD_SIGN_A25;
            case "A43":
                return EventType.STATIC_ROAD_SIGN_A43;
            case "B1":
                return EventType.STATIC_ROAD_SIGN_B1;
            case "B19":
                return EventType.STATIC_ROAD_SIGN_B19;
            case "C1":
                return EventType.STATIC_ROAD_SIGN_C1;
            case "C3":
                return EventType.STATIC_ROAD_SIGN_C3;
            case "C5":
                return EventType.STATIC_ROAD_SIGN_C5;
            case "C9":
                return EventType.STATIC_ROAD_SIGN_C9;
            case "C23":
                return EventType.STATIC_ROAD_SIGN_C23;
            case "C35":
                return EventType.STATIC_ROAD_SIGN_C35;
            case "C39":
                return EventType.STATIC_ROAD_SIGN_C39;
            case "M9":
                return EventType.STATIC_ROAD_SIGN_M9;
            case "M10":
                return EventType.STATIC_ROAD_SIGN_M10;
        }
        // Unknown codes, such as a lower-case a25, return null, so callers must handle a null
        // type.
        return null;
    }
}
