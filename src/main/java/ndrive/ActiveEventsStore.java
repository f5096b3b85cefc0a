/*
 * Holds the app's live C-ITS state. The constructor builds a CITSRegistration that describes the
 * vehicle, device and client, and the SDK then calls back into this object for events, traffic
 * lights, matrix signs and static traffic signs. Each callback reads the current list from its
 * StateSubject, builds a new list with CollectionUtils2.plus or minus, and pushes it with onNext,
 * so observers receive whole snapshots. Traffic lights are kept for one intersection at a time,
 * keyed by the commonID in lastTrafficLightId. startObserving subscribes the remote-settings,
 * license, GPS, request and setting-change streams on CursorUtil.scheduler, and none of them is
 * wired until it runs.
 */
package ndrive;

import kotlin.Unit;
import android.content.Context;
import android.os.Build;

import com.kartatech.karta.gps.fr.R;

import landeto.cits.sdk.core.interfaces.CITSEventListener;
import landeto.cits.sdk.core.interfaces.CITSLogger;
import landeto.cits.sdk.core.interfaces.CITSMatrixSignListener;
import landeto.cits.sdk.core.manager.traffic_sign.CITSTrafficSignListener;
import landeto.cits.sdk.core.manager.traffic_sign.models.TrafficSign;
import landeto.cits.sdk.core.model.data.CITSRegistration;
import landeto.cits.sdk.core.model.data.MatrixSignPortal;
import landeto.cits.sdk.core.model.enums.LaneClosedType;
import landeto.cits.sdk.core.model.request.ClientInfo;
import landeto.cits.sdk.core.model.request.DeviceInfo;
import landeto.cits.sdk.core.model.request.PriorityInfo;
import landeto.cits.sdk.core.model.request.VehicleInfo;
import landeto.cits.sdk.core.model.request.VehicleMetaData;
import landeto.cits.sdk.core.model.response.TrafficLight;
import landeto.cits.sdk.core.model.response.VMSLaneClosed;
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;
import landeto.cits.sdk.core.model.response.generalObjects.VMSBaseEvent;
import landeto.cits.sdk.core.service.CITSService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public final class ActiveEventsStore implements CitsProvider, CITSEventListener, CITSLogger, CITSMatrixSignListener, CITSTrafficSignListener {
    // Delegated property descriptors, indexed by the getters below.
    public static final SearchResultSource[] PROPERTIES;
    public final Context context;
    public final OfferRepository host;
    public final RemoteConfigRepository api;
    public final RoutingSource store;
    public final GpsSettings source;
    public final boolean debugMode;
    public final String appVersion;
    /**
     * The commonID of the intersection whose lights are in activeTrafficLightsState; it is null
     * before the first light and after onDeleteAllEvents or deletion of that intersection's light.
     */
    public String lastTrafficLightId;
    public final String userAgent;
    // The C-ITS environment (a CITSBaseURL constant name) and its API key, from the app's resources.
    public final String baseUrlName;
    public final String apiKey;
    /**
     * Observed in startObserving; each value it emits goes to the request handler on the shared
     * scheduler.
     */
    public final StateSubject requestSubject;
    public final StateSubject hasAtLeastOneSupportedMapState;
    public final ValueHolder hasAtLeastOneSupportedMapDelegate;
    /** hasAtLeastOneSupportedMap as it changes (the dashboard shows its report button by it). */
    public final Observable2 eventUpdates;
    public final StateSubject isCurrentIncluded = StateSubject.create(Boolean.FALSE, true);
    public final StateSubject mapSubject;
    /** The has-trailer setting, sent with the vehicle data and again on each change. */
    public final ConfigSource config;
    /**
     * Holds the DispatchTask5 factory for the CITSService that getService returns.
     */
    public final ConfigValue serviceHolder;
    public final Logger4 logger;
    /**
     * Built once in the constructor with a random UUID, so each instance uses a fresh registration
     * id.
     */
    public CITSRegistration registration;
    public final StateSubject activeEventsState;
    public final ValueHolder activeEventsDelegate;
    public final StateSubject activeTrafficLightsState;
    public final ValueHolder activeTrafficLightsDelegate;
    public final StateSubject matrixSignState;
    public final StateSubject activeStaticRoadSignState;
    public final ValueHolder activeStaticRoadSignDelegate;
    public final ConfigValue cityLocation;
    /**
     * Five fixed coordinate pairs set in the constructor.
     */
    public final List boundaryPoints;
    
    static {
        // The order is fixed: 0 is the supported map, 1 active events, 2 traffic lights and 3
        // static road signs, and the accessors index by these positions.
        PropertyRef supportedMapProperty = new PropertyRef(ActiveEventsStore.class, "hasAtLeastOneSupportedMap", "getHasAtLeastOneSupportedMap()Ljava/lang/Boolean;");
        PROPERTIES = new SearchResultSource[]{supportedMapProperty,
                new PropertyRef(ActiveEventsStore.class, "activeEvents", "getActiveEvents()Ljava/util/List;"),
                new PropertyRef(ActiveEventsStore.class, "activeTrafficLights", "getActiveTrafficLights()Ljava/util/List;"),
                new PropertyRef(ActiveEventsStore.class, "activeStaticRoadSign", "getActiveStaticRoadSign()Ljava/util/List;")};
    }
    
    public ActiveEventsStore(Context context, OfferRepository vmsManager, RemoteConfigRepository remoteConfigRepository, RoutingSource routingSource, GpsSettings gpsSettings, boolean debugMode, String clientName, String appVersion, String userAgent, ConfigSource config) {
        this.context = context;
        this.host = vmsManager;
        this.api = remoteConfigRepository;
        this.store = routingSource;
        this.source = gpsSettings;
        this.debugMode = debugMode;
        this.appVersion = appVersion;
        this.userAgent = userAgent;
        this.config = config;
        // Both values come from string resources, so they follow the build's resource set.
        this.baseUrlName = context.getString(R.string.cits_base_url_name);
        this.apiKey = context.getString(R.string.cits_api_key);
        LoggerBuilder loggerBuilder = LoggerFactory.create(this);
        loggerBuilder.enabled = false;
        Logger4 builtLogger = loggerBuilder.build();
        this.logger = builtLogger;
        DispatchTask5 serviceFactory = new DispatchTask5(this, 4);
        this.serviceHolder = new ConfigValue(serviceFactory);
        VehicleInfo vehicleInfo = new VehicleInfo("Car", null);
        // The trailer flag is read once here, so the registration holds the value current at
        // construction.
        Boolean vehicleFlag = (Boolean) config.get();
        VehicleMetaData metaData = new VehicleMetaData("", "", (short) 0, (short) 0, null, null, vehicleFlag);
        String device = Build.DEVICE;
        DeviceInfo deviceInfo = new DeviceInfo("Android", device, null, null, null);
        ClientInfo clientInfo = new ClientInfo(clientName, "2.48.06", 0L, null, 82529800, null);
        PriorityInfo priorityInfo = new PriorityInfo(false);
        // Each instance gets a new random id, so recreating the store registers under a different
        // id.
        String registrationId = UUID.randomUUID().toString();
        this.registration = new CITSRegistration(vehicleInfo, metaData, deviceInfo, clientInfo, priorityInfo, null, null, registrationId);
        this.requestSubject = new StateSubject();
        StateSubject supportedMapState = StateSubject.create(Boolean.FALSE, true);
        this.hasAtLeastOneSupportedMapState = supportedMapState;
        // Each ValueHolder wraps its subject; the accessors cast delegate.value back to
        // StateSubject to read or push values.
        ValueHolder supportedMapDelegate = new ValueHolder(supportedMapState, 8);
        this.hasAtLeastOneSupportedMapDelegate = supportedMapDelegate;
        this.eventUpdates = Observable2.wrap(supportedMapState);
        this.mapSubject = new StateSubject();
        // The three list subjects all start from this same empty list instance, and the callbacks
        // replace it with new lists instead of adding to it.
        List emptyList = Collections.emptyList();
        StateSubject listState = StateSubject.create(emptyList, true);
        this.activeEventsState = listState;
        ValueHolder listDelegate = new ValueHolder(listState, 8);
        this.activeEventsDelegate = listDelegate;
        listState = StateSubject.create(emptyList, true);
        this.activeTrafficLightsState = listState;
        listDelegate = new ValueHolder(listState, 8);
        this.activeTrafficLightsDelegate = listDelegate;
        // The matrix sign starts as NoDestination.INSTANCE until the first
        // onActiveMatrixSignChanged replaces it.
        StateSubject signState = StateSubject.create(NoDestination.INSTANCE, true);
        this.matrixSignState = signState;
        listState = StateSubject.create(emptyList, true);
        this.activeStaticRoadSignState = listState;
        listDelegate = new ValueHolder(listState, 8);
        this.activeStaticRoadSignDelegate = listDelegate;
        ConfigSupplier locationSupplier = ConfigSupplier.INSTANCE;
        this.cityLocation = new ConfigValue(locationSupplier);
        List points = ListUtils.listOf(new AddressText[]{new AddressText(4.348837, 50.832919), new AddressText(4.350038, 50.833429), new AddressText(4.353182, 50.834934), new AddressText(4.361695, 50.83847), new AddressText(4.365195, 50.84024)});
        this.boundaryPoints = points;
    }
    
    // Returns the list without the first event that has the same event ID, or the list itself if none matches.
    public static List removeMatchingEvent(List events, BaseEvent event) {
        Iterable items = (Iterable) events;
        Iterator iterator = items.iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object candidate = iterator.next();
            BaseEvent candidateEvent = (BaseEvent) candidate;
            // Events match on info.getEventID(), not object identity, so an updated copy of an
            // event finds the stored one.
            if (StringUtils2.areEqual(candidateEvent.info.getEventID(), event.info.getEventID())) {
                match = candidate;
                break;
            }
        }
        BaseEvent matchedEvent = (BaseEvent) match;
        // Only the first match is removed. Example: [A(id 1), B(id 2)] with an id 2 event gives
        // [A]; with an id 3 event the same list object comes back unchanged.
        return matchedEvent != null ? CollectionUtils2.minus(items, matchedEvent) : events;
    }
    
    /**
     * Current snapshot of the non-traffic-light events.
     */
    public final List getActiveEvents2() {
        SearchResultSource property = PROPERTIES[1];
        return (List) ((StateSubject) this.activeEventsDelegate.value).getValue();
    }
    
    /**
     * Returns the CITSService from serviceHolder, built by its DispatchTask5 factory.
     */
    public final CITSService getService() {
        return (CITSService) this.serviceHolder.getValue();
    }
    
    public final boolean getHasAtLeastOneSupportedMap2() {
        SearchResultSource property = PROPERTIES[0];
        return (Boolean) ((StateSubject) this.hasAtLeastOneSupportedMapDelegate.value).getValue();
    }
    
    /**
     * Pushes the list through the subject, so observers of active events receive the new snapshot.
     */
    public final void setActiveEvents(List events) {
        SearchResultSource property = PROPERTIES[1];
        ((StateSubject) this.activeEventsDelegate.value).onNext(events);
    }
    
    /**
     * Same pattern as setActiveEvents, for the traffic light subject.
     */
    public final void setActiveTrafficLights(List lights) {
        SearchResultSource property = PROPERTIES[2];
        ((StateSubject) this.activeTrafficLightsDelegate.value).onNext(lights);
    }
    
    /**
     * Builds three subscriptions, each observed on CursorUtil.scheduler with
     * RxFunctions.ERROR_CONSUMER for errors: the combined settings/license/GPS stream,
     * requestSubject and config changes. Their handlers are CitsSetupLambda modes 2, 3 and 4, with
     * mode 1 mapping the combined triple first.
     */
    public final void startObserving() {
        RemoteConfigRepository configRepository = this.api;
        // Remote settings are fetched with an empty JSON body and parsed by JsonParserFunction
        // before they join the combined stream.
        ReactiveOperator remoteSettings = configRepository.fetchRemoteSettings(new JSONObject(), 7);
        JsonParserFunction parser = new JsonParserFunction(configRepository, 1);
        FunctionAdapter parserWrapper = new FunctionAdapter(4, parser);
        ReactiveOperator parsedSettings = new ReactiveOperator(remoteSettings, parserWrapper, 1);
        LicenseManager licenseManager = (LicenseManager) this.host;
        // startWith(Unit) makes the license branch emit at once. combineLatest emits nothing until
        // every source has emitted, so without it the combined stream would wait for the first
        // license error.
        Observable3 errors = licenseManager.getErrorStream().startWith(Unit.INSTANCE);
        LicenseFunction licenseFunction = new LicenseFunction(licenseManager);
        FunctionAdapter licenseAdapter = new FunctionAdapter(licenseFunction, 10);
        ReactiveOperator licenseStates = new ReactiveOperator(errors, licenseAdapter, 1);
        Scheduler4 scheduler = CursorUtil.scheduler;
        ResultObservable observedLicenseStates = new ResultObservable(licenseStates, scheduler);
        ReactiveOperator gpsChanges = ObservableFactory.transform(this.source.changes, Operation.PARSE_TAG);
        // After all three sources have emitted, any new value from one of them re-emits with the
        // latest values of the other two.
        Observable2 combined = ObservableFactory.combineLatest(parsedSettings, observedLicenseStates, new ResultObservable(gpsChanges, scheduler));
        CitsSetupLambda combinedHandler = new CitsSetupLambda(this, 1);
        FunctionAdapter combinedMapper = new FunctionAdapter(combinedHandler, 5);
        ReactiveOperator mappedCombined = new ReactiveOperator(combined, combinedMapper, 1);
        Observable2 observedCombined = new ResultObservable(mappedCombined, scheduler);
        CitsSetupLambda setupHandler = new CitsSetupLambda(this, 2);
        FunctionAdapter setupSubscriber = new FunctionAdapter(setupHandler, 11);
        Acceptor errorHandler = RxFunctions.ERROR_CONSUMER;
        Action completeAction = RxFunctions.EMPTY_ACTION;
        observedCombined.subscribe(setupSubscriber, errorHandler, completeAction);
        ReactiveOperator requests = ObservableFactory.wrap(this.requestSubject);
        Observable2 observedRequests = new ResultObservable(requests, scheduler);
        CitsSetupLambda requestHandler = new CitsSetupLambda(this, 3);
        observedRequests.subscribe(new FunctionAdapter(requestHandler, 12), errorHandler, completeAction);
        Observable2 settingsChanges = Observable2.wrap(this.config.changes());
        Observable2 observedSettings = new ResultObservable(settingsChanges, scheduler);
        CitsSetupLambda settingsHandler = new CitsSetupLambda(this, 4);
        observedSettings.subscribe(new FunctionAdapter(settingsHandler, 13), errorHandler, completeAction);
    }
    
    @Override
    public final void log(int level, String tag, String message) {
        this.logger.getClass();
    }
    
    @Override
    public final void onActiveMatrixSignChanged(MatrixSignPortal portal) {
        // Each portal replaces the previous value, so observers see only the latest sign.
        Deferred2 signState = Deferred2.of(portal);
        this.matrixSignState.onNext(signState);
    }
    
    /**
     * Clears events and traffic lights and forgets the intersection id, so the next light starts a
     * new group; static road signs and the matrix sign are left unchanged.
     */
    @Override
    public final void onDeleteAllEvents() {
        List emptyList = Collections.emptyList();
        this.setActiveEvents(emptyList);
        this.lastTrafficLightId = null;
        this.setActiveTrafficLights(emptyList);
    }
    
    /**
     * Routes by type: traffic lights join the current intersection's list, VMSBaseEvent instances
     * are ignored here, and other events are appended to activeEvents without any check for
     * duplicate ids.
     */
    @Override
    public final void onEventAdded(BaseEvent event) {
        if (event instanceof TrafficLight) {
            String previousId = this.lastTrafficLightId;
            TrafficLight light = (TrafficLight) event;
            // A traffic light from another intersection replaces the current ones.
            if (!StringUtils2.areEqual(previousId, light.trafficLightInfo.commonID)) {
                this.setActiveTrafficLights(Collections.emptyList());
                this.lastTrafficLightId = light.trafficLightInfo.commonID;
            }
            // Example: lights from intersection X are held and one from Y arrives, so the list is
            // cleared, lastTrafficLightId becomes Y, and the list ends as [that light].
            SearchResultSource property = PROPERTIES[2];
            List lights = (List) ((StateSubject) this.activeTrafficLightsDelegate.value).getValue();
            this.setActiveTrafficLights(CollectionUtils2.plus((Collection) lights, event));
        } else if (!(event instanceof VMSBaseEvent)) {
            List events = this.getActiveEvents2();
            this.setActiveEvents(CollectionUtils2.plus((Collection) events, event));
        }
    }
    
    /**
     * An update removes the first entry with the same event ID and appends the new one, so the
     * event moves to the end; with no match it is simply appended. Traffic light updates do not
     * check commonID.
     */
    @Override
    public final void onEventChanged(BaseEvent event) {
        if (event instanceof TrafficLight) {
            SearchResultSource property = PROPERTIES[2];
            List lights = (List) ((StateSubject) this.activeTrafficLightsDelegate.value).getValue();
            this.setActiveTrafficLights(CollectionUtils2.plus((Collection) removeMatchingEvent(lights, event), event));
        } else if (!(event instanceof VMSBaseEvent)) {
            List events = this.getActiveEvents2();
            this.setActiveEvents(CollectionUtils2.plus((Collection) removeMatchingEvent(events, event), event));
        }
    }
    
    /**
     * Traffic lights are never removed one by one. Deleting any light of the current intersection
     * clears the whole list, and deletions for other intersections are ignored.
     */
    @Override
    public final void onEventDeleted(BaseEvent event) {
        if (event instanceof TrafficLight) {
            TrafficLight light = (TrafficLight) event;
            boolean isCurrentLight = StringUtils2.areEqual(light.trafficLightInfo.commonID, this.lastTrafficLightId);
            if (isCurrentLight) {
                this.lastTrafficLightId = null;
                this.setActiveTrafficLights(Collections.emptyList());
            }
        } else if (!(event instanceof VMSBaseEvent)) {
            List events = this.getActiveEvents2();
            this.setActiveEvents(removeMatchingEvent(events, event));
        }
    }
    
    @Override
    public final void onMatrixSignLaneClosedUpcoming(VMSLaneClosed vmsInfo, LaneClosedType hardShoulder, boolean upcoming) {
    }
    
    /**
     * Appends the sign to the static road sign list, so the same sign added twice appears twice.
     */
    @Override
    public final void onTrafficSignAdded(TrafficSign trafficSign) {
        SearchResultSource property = PROPERTIES[3];
        ValueHolder delegate = this.activeStaticRoadSignDelegate;
        List signs = (List) ((StateSubject) delegate.value).getValue();
        ArrayList updatedSigns = CollectionUtils2.plus((Collection) signs, trafficSign);
        property = PROPERTIES[3];
        ((StateSubject) delegate.value).onNext(updatedSigns);
    }
    
    /**
     * Removes the first sign whose sign code matches, not the same object. Example: [P, Q] and a
     * removed sign with Q's code gives [P]; an unknown code republishes the unchanged list, so
     * observers still get an emission.
     */
    @Override
    public final void onTrafficSignRemoved(TrafficSign trafficSign) {
        SearchResultSource property = PROPERTIES[3];
        ValueHolder delegate = this.activeStaticRoadSignDelegate;
        List signs = (List) ((StateSubject) delegate.value).getValue();
        String signCode = trafficSign.getSignCode();
        Iterable items = (Iterable) signs;
        List remaining = signs;
        Iterator iterator = items.iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object candidate = iterator.next();
            TrafficSign candidateSign = (TrafficSign) candidate;
            if (StringUtils2.areEqual(candidateSign.getSignCode(), signCode)) {
                match = candidate;
                break;
            }
        }
        TrafficSign matchedSign = (TrafficSign) match;
        if (matchedSign != null)
            remaining = CollectionUtils2.minus(items, matchedSign);
        property = PROPERTIES[3];
        ((StateSubject) delegate.value).onNext(remaining);
    }
    
    @Override
    public final void onTrafficSignsInAreaChanged(List trafficSigns) {
    }
}
