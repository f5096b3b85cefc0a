/*
 * Packs many unrelated one-argument functions into one Kotlin Lambda. The kind fixed at
 * construction picks a branch of invoke, and target carries the context that branch needs, so
 * target's runtime type must match the kind or the casts throw ClassCastException. Branches cover
 * reactive stream steps, UI updates, navigation start-up, trip saving, lane icon mapping and
 * parsing of engine messages. They return either a value or observable for the calling pipeline,
 * or Unit for side-effect-only callbacks. Branch 15 builds a kind-14 instance itself to pair each
 * emitted value with a provider.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Address;
import android.os.SystemClock;
import android.widget.Button;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.services.resume_trip.PersistentTripData;
import com.sysator.resume_trip.PersistentLocation;
import com.sysator.resume_trip.PersistentSearchResult;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.settings.SettingsFragment;
import com.sysator.ui.warning.ReportEventLineFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;
import android.view.View;

public final class SwitchFunction extends Lambda implements Invoker {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own cases and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Context object for the chosen branch; its expected type differs per kind, and only kinds 5
     * and 7 check it for null.
     */
    public final Object target;

    public SwitchFunction(Object target, int kind) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shortcut for kind 19; the coordinate argument is not stored.
     */
    public SwitchFunction(SearchCollector searchCollector, Coordinate coordinate) {
        super(1);
        this.kind = 19;
        this.target = searchCollector;
    }

    @Override
    public final Object invoke(Object obj) {
        Object objInvoke;
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) obj;
                // Binds the connectivity provider and the given activity into an action, wrapped
                // by the dispatcher.
                return new SubscribeDispatcher(new ActivityAction((ConnectivityProvider) this.target, 21, activity), 2);
            case 1:
                // The argument is the index of the address line to read from the target Address.
                return ((Address) this.target).getAddressLine(((Number) obj).intValue());
            case 2:
                IndexedItem indexedItem = (IndexedItem) obj;
                // Looks up the client registered for the item's category; a missing entry yields
                // an error observable rather than a thrown exception.
                CategoryClient categoryClient = (CategoryClient) ((ItemCatalog) this.target).map.get(indexedItem.categoryId);
                return categoryClient != null ? Observable2.just(FavoritesRepository.fromRecord(categoryClient.client, indexedItem, null)) : Handle.error(new Throwable("No registered client for this categoryId"));
            case 3:
                Throwable th = (Throwable) obj;
                FutureHolder futureHolder = (FutureHolder) this.target;
                // Completion callback: a CancellationException cancels the delegate with true, any
                // other error is passed on after unwrapping one cause level, and a null error
                // means normal completion.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        futureHolder.delegate.cancel(true);
                    } else {
                        FutureHolder.Delegate resultFuture = futureHolder.delegate;
                        if (th.getCause() != null) {
                            // Only one level is unwrapped: a wrapper holding X reports X, while X
                            // keeps its own cause inside.
                            th = th.getCause();
                        }
                        resultFuture.setError(th);
                    }
                } else {
                    // Normal completion requires the delegate to be done already; otherwise the
                    // requirement failure is thrown.
                    if (!futureHolder.delegate.isDone()) {
                        String message = "Failed requirement.".toString();
                        throw new IllegalArgumentException(message);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ((StreamPipeline) this.target).getClass();
                // Passes the list through unchanged.
                return (List) obj;
            case 5:
                objInvoke = (List) obj;
                Integer num = (Integer) this.target;
                // A null limit lets every list through untouched.
                if (num != null) {
                    int iIntValue = num.intValue();
                    int laneCount = 0;
                    Iterable iterable = (Iterable) objInvoke;
                    if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            // Only Lane entries count toward the limit; the increment sits inside
                            // the condition, and a negative count signals int overflow.
                            if ((((LaneElement) it.next()) instanceof Lane) && (laneCount = laneCount + 1) < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Lists with more lanes than the limit become empty; with a limit of 2, three
                    // lanes give an empty result, while two lanes plus any number of dividers
                    // pass.
                    if (laneCount > iIntValue) {
                        objInvoke = EmptyList.INSTANCE;
                    }
                }
                return objInvoke;
            case 6:
                Iterable<LaneElement> iterable2 = (List) obj;
                // Pre-sizes the result to the input size, since each element maps to one icon item
                // or aborts the mapping.
                ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(iterable2));
                for (LaneElement laneEntry : iterable2) {
                    LaneGuidanceActivity laneGuidanceActivity = (LaneGuidanceActivity) this.target;
                    LaneIconItem laneIconItem;
                    if (laneEntry instanceof Lane) {
                        Lane lane = (Lane) laneEntry;
                        // A lane with any active direction shows the first of them highlighted;
                        // otherwise the first inactive direction is shown unhighlighted, and
                        // get(0) throws if that list is empty too.
                        if (!lane.activeDirections.isEmpty()) {
                            laneIconItem = new LaneIconItem(LaneGuidanceActivity.getLaneDrawable(laneGuidanceActivity, (ManeuverDirection) lane.activeDirections.get(0)), true, false, lane.negativeFlow);
                        } else {
                            laneIconItem = new LaneIconItem(LaneGuidanceActivity.getLaneDrawable(laneGuidanceActivity, (ManeuverDirection) lane.inactiveDirections.get(0)), false, false, lane.negativeFlow);
                        }
                    } else {
                        // Elements that are neither lanes nor dividers abort the whole mapping.
                        if (!(laneEntry instanceof DividerLine)) {
                            throw new ExceptionWithCode(14);
                        }
                        DividerLine dividerLine = (DividerLine) laneEntry;
                        int type = dividerLine.type;
                        laneGuidanceActivity.getClass();
                        int drawableRes;
                        // Divider type ordinals 0 to 5 map to drawables, 6 to 11 are rejected as
                        // unsupported with the type in the message, and anything else throws the
                        // coded exception.
                        switch (EnumUtil.ordinal(type)) {
                            case 0:
                                drawableRes = R.drawable.ic_interrupted_line;
                                break;
                            case 1:
                                drawableRes = R.drawable.ic_double_solid_line;
                                break;
                            case 2:
                                drawableRes = R.drawable.ic_single_solid_line;
                                break;
                            case 3:
                                drawableRes = R.drawable.ic_combination_single_interruptedline_2;
                                break;
                            case 4:
                                drawableRes = R.drawable.ic_combination_single_interruptedline;
                                break;
                            case 5:
                                drawableRes = R.drawable.ic_interrupted_short_line;
                                break;
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                throw new IllegalArgumentException("Not supported divider type: ".concat(String.valueOf(type)));
                            default:
                                throw new ExceptionWithCode(14);
                        }
                        // Unlike lane items, divider items pass true as the third argument and
                        // false as the fourth.
                        laneIconItem = new LaneIconItem(drawableRes, dividerLine.flag, true, false);
                    }
                    arrayList.add(laneIconItem);
                }
                return arrayList;
            case 7:
                ResponseCode responseCode = (ResponseCode) obj;
                ClickCallback clickCallback = (ClickCallback) this.target;
                // A null callback makes this a no-op; otherwise the code is converted to an Item
                // and emitted on the controller's item subject.
                if (clickCallback != null) {
                    Item itemFromCode = Item.fromCode(responseCode);
                    ActivationController activationController = (ActivationController) clickCallback.target;
                    activationController.itemSubject.onNext(itemFromCode);
                    itemFromCode.toString();
                    activationController.logger.getClass();
                }
                return Unit.INSTANCE;
            case 8:
                Pair2 pair2 = (Pair2) obj;
                LocationMode locationMode = (LocationMode) pair2.first;
                LocationFix locationFix = (LocationFix) pair2.second;
                NavContext navContext = (NavContext) this.target;
                TripMonitor appExecutor = navContext.executor;
                boolean zIsStopped = (Boolean) ((RoutePlanner) navContext.planner).stopped.getValue();
                appExecutor.getClass();
                // A fix qualifies only with nonzero latitude and longitude, a speed above zero and
                // an age of at most 5000 ms against SystemClock.elapsedRealtime; for example speed
                // 4.2 taken 3000 ms ago passes, while speed 0 or a fix 6000 ms old is ignored.
                if (locationFix.longitude != 0.0f && locationFix.latitude != 0.0f && locationFix.speed != -1.0f && !(locationFix.speed <= 0.0f) && SystemClock.elapsedRealtime() - locationFix.timestamp <= 5000) {
                    // Navigation starts only in navigation mode, with parameters present, not
                    // already navigating and the planner not stopped; the flag is set after the
                    // call, so a start that throws leaves it false.
                    if (locationMode == LocationMode.NAVIGATION && appExecutor.navigationParams != null && !appExecutor.isNavigating && !zIsStopped) {
                        appExecutor.startNavigation();
                        appExecutor.isNavigating = true;
                    }
                    // The executor is started at most once, guarded by isStarted, on the first
                    // qualifying fix in any mode.
                    if (!appExecutor.isStarted) {
                        appExecutor.start();
                        appExecutor.isStarted = true;
                    }
                }
                return Unit.INSTANCE;
            case 9:
                ((Acceptor) this.target).accept(obj);
                return Unit.INSTANCE;
            case 10:
                StateUpdate stateUpdate = (StateUpdate) obj;
                Number speed = stateUpdate.speed;
                StateSubjects stateSubjects = (StateSubjects) this.target;
                // Every field of the update is optional; only non-null fields are pushed, so
                // subscribers of the other subjects see nothing for a partial update.
                if (speed != null) {
                    stateSubjects.speedSubject.onNext(Float.valueOf(speed.floatValue()));
                }
                Number heading = stateUpdate.heading;
                if (heading != null) {
                    stateSubjects.headingSubject.onNext(Float.valueOf(heading.floatValue()));
                }
                Number accuracy = stateUpdate.accuracy;
                if (accuracy != null) {
                    // Accuracy is truncated to an int, so 7.9 becomes 7.
                    stateSubjects.accuracySubject.onNext(Integer.valueOf(accuracy.intValue()));
                }
                Number distance = stateUpdate.distance;
                if (distance != null) {
                    stateSubjects.distanceSubject.onNext(Float.valueOf(distance.floatValue()));
                }
                Boolean online = stateUpdate.online;
                if (online != null) {
                    stateSubjects.onlineSubject.onNext(online);
                }
                Boolean active = stateUpdate.active;
                if (active != null) {
                    stateSubjects.activeSubject.onNext(active);
                }
                LocationMode mode = stateUpdate.mode;
                if (mode != null) {
                    stateSubjects.modeSubject.onNext(mode);
                }
                GeoPoint point = stateUpdate.point;
                if (point != null) {
                    // The point is narrowed from double to float coordinates before emission.
                    stateSubjects.pointSubject.onNext(new Coordinate((float) point.latitude, (float) point.longitude));
                }
                Number altitude = stateUpdate.altitude;
                if (altitude != null) {
                    stateSubjects.altitudeSubject.onNext(Float.valueOf(altitude.floatValue()));
                }
                String label = stateUpdate.label;
                if (label != null) {
                    stateSubjects.labelSubject.onNext(label);
                }
                return Unit.INSTANCE;
            case 11:
                Pair2 pair22 = (Pair2) obj;
                BaseRequest overlapTarget = (BaseRequest) pair22.first;
                BaseRequest overlapTarget2 = (BaseRequest) pair22.second;
                ((Session2) this.target).getClass();
                // Clears map overlap settings on both requests of the pair by passing null.
                overlapTarget.applyMapOverlapSettings(null);
                overlapTarget2.applyMapOverlapSettings(null);
                return Unit.INSTANCE;
            case 12:
                List list = (List) obj;
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                DelegateAdapter delegateAdapter = settingsFragment.adapter;
                if (delegateAdapter == null) {
                    delegateAdapter = null;
                }
                delegateAdapter.setItems(list);
                EmptyStateView emptyStateView = settingsFragment.emptyView;
                (emptyStateView != null ? emptyStateView : null).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 13:
                // True when the given number equals the collection size, for example 5 with five
                // items.
                return Boolean.valueOf(((Number) obj).intValue() == ((ItemCollection) this.target).items.size());
            case 14:
                // Pairs the emitted value with the provider held as target.
                return new Pair2(obj, (NaviStateProviderProxy) this.target);
            case 15:
                NaviStateProviderProxy provider = (NaviStateProviderProxy) obj;
                ObservableCore reactiveSource = ((BaseViewModel) this.target).source;
                ValueFunctions filterFunction = new ValueFunctions(14);
                reactiveSource.getClass();
                // Filters and maps the view model's source with two ValueFunctions variants, then
                // wraps the result.
                Wrapper wrapper = new Wrapper(new MapOp(new FilteredPipeline(reactiveSource, filterFunction, 0), new ValueFunctions(15)));
                // A wrapper that already supplies an observable is unwrapped via get(); otherwise
                // it is adapted through FlowSource.
                Observable2 observable = (Object) wrapper instanceof ObservableSupplier ? ((ObservableSupplier) (Object) wrapper).get() : new FlowSource(wrapper, 6);
                // Inside the mapping, a kind-14 SwitchFunction pairs each emitted value with the
                // incoming provider.
                return new ReactiveOperator(observable, new Mapping(new SwitchFunction(provider, 14), 16), 1);
            case 16:
                Unit unit = (Unit) obj;
                FragmentState fragmentState = (FragmentState) this.target;
                TagInterface tagInterface = fragmentState.manager;
                if (tagInterface == null) {
                    tagInterface = null;
                }
                // Looks the fragment up by its tag; when none is found nothing changes.
                PresenterFragment presenterFragment = (PresenterFragment) ((FragmentManagerWrapper) tagInterface).findFragment(fragmentState.tag);
                if (presenterFragment != null) {
                    TagInterface tagInterface2 = fragmentState.manager;
                    if (tagInterface2 == null) {
                        tagInterface2 = null;
                    }
                    FragmentManagerWrapper fragmentManagerWrapper = (FragmentManagerWrapper) tagInterface2;
                    // Only a fragment that is not the current one is detached;
                    // commitAllowingStateLoss lets the transaction commit even after the host's
                    // state was saved.
                    if (!StringUtils2.areEqual(fragmentManagerWrapper.currentFragment(), presenterFragment)) {
                        TagInterface tagInterface3 = fragmentState.manager;
                        ((FragmentManagerWrapper) (tagInterface3 != null ? tagInterface3 : null)).getFragmentManager().beginTransaction().detach(presenterFragment).commitAllowingStateLoss();
                    }
                }
                return Unit.INSTANCE;
            case 17:
                NotificationFactory notificationFactory = (NotificationFactory) this.target;
                notificationFactory.getClass();
                // Cancels each value produced by EnumUtil.values(4), one call per value.
                for (int i4 : EnumUtil.values(4)) {
                    notificationFactory.cancel(i4);
                }
                return Unit.INSTANCE;
            case 18:
                ((NuanceSynthesizer) this.target).logger.getClass();
                return Unit.INSTANCE;
            case 19:
                objInvoke = (List) obj;
                ((SearchCollector) this.target).getClass();
                Iterable iterable3 = (Iterable) objInvoke;
                ArrayList arrayList2 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(iterable3));
                Iterator it2 = iterable3.iterator();
                if (it2.hasNext()) {
                    FragmentUtils.requireNull(it2.next());
                    throw null;
                }
                return arrayList2.isEmpty() ? Observable2.empty() : Observable2.fromIterable(arrayList2);
            case 20:
                ((ApiConfig) this.target).init();
                return Unit.INSTANCE;
            case 21:
                Throwable th2 = (Throwable) obj;
                ((kotlin.coroutines.Continuation) this.target).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                try {
                    // Parses the string as a JSON object and hands it to the response handler with
                    // a null third argument; malformed JSON rethrows the JSONException unchecked.
                    return LicenseResponseHandler.parseResponse((LicenseResponseHandler) this.target, new JSONObject((String) obj), null);
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            case 23:
                DualSource dualSource = (DualSource) this.target;
                PendingTask firstTask = dualSource.first.get();
                PendingTask secondTask = dualSource.second.get();
                // Both tasks are fetched from their sources and zipped, and the continuation runs
                // on the source's scheduler with both original tasks.
                PendingTask combinedZip = ContinuationIntrinsics.zip(firstTask, secondTask);
                combinedZip.continueWith(dualSource.scheduler, new TaskDispatcher3(dualSource, firstTask, secondTask, 4));
                return Unit.INSTANCE;
            case 24:
                float fFloatValue = ((Float) obj).floatValue();
                ReportEventLineFragment reportEventLineFragment = (ReportEventLineFragment) this.target;
                Button button = reportEventLineFragment.dismissButton;
                ((ClipDrawable) ((LayerDrawable) (button != null ? button : null).getBackground()).findDrawableByLayerId(R.id.clip_drawable)).setLevel((int) fFloatValue * 100);
                // Reaching exactly 100 dismisses the fragment as if the button were clicked.
                if (fFloatValue == 100.0f) {
                    reportEventLineFragment.onDismissClicked();
                }
                return Unit.INSTANCE;
            case 25:
                // True stores the current trip as JSON when a current point exists; false
                // overwrites the stored trip with an empty string.
                if (((Boolean) obj).booleanValue()) {
                    RoutePlanner routePlanner = (RoutePlanner) ((TripSaveContext) this.target).planner;
                    SearchResult2 searchResult2 = routePlanner.currentPoint;
                    // Without a current point nothing is saved and the stored value stays as it
                    // was.
                    if (searchResult2 != null) {
                        TripSaveContext tripSaveContext = (TripSaveContext) this.target;
                        RouteOptions routeOptions = routePlanner.getRouteOptions();
                        TripStore tripStore = ((AppSettings) tripSaveContext.settings).tripHolder.tripStore;
                        com.squareup.moshi.JsonAdapter jsonConverter = tripSaveContext.adapter;
                        if (jsonConverter == null) {
                            jsonConverter = null;
                        }
                        String name = searchResult2.getName();
                        String str = searchResult2.source != null ? searchResult2.source.value : null;
                        String text = null;
                        String description = searchResult2.getDescription();
                        Coordinate coordinate = searchResult2.getCoordinate();
                        PersistentLocation persistentLocation = coordinate != null ? new PersistentLocation(coordinate.latitude, coordinate.longitude) : null;
                        Coordinate routingCoordinate = searchResult2.routingCoordinate;
                        // The routing location falls back to the display coordinate; both may
                        // still be null, giving a null persistent location.
                        if (routingCoordinate == null) {
                            routingCoordinate = searchResult2.getCoordinate();
                        }
                        PersistentLocation persistentLocation2 = routingCoordinate != null ? new PersistentLocation(routingCoordinate.latitude, routingCoordinate.longitude) : null;
                        Float speed2 = searchResult2.speed;
                        Float heading2 = searchResult2.heading;
                        String city = searchResult2.getCity();
                        String country = searchResult2.getCountry();
                        String region = searchResult2.getRegion();
                        List waypoints = searchResult2.getWaypoints();
                        List avoidances = searchResult2.getAvoidances();
                        String postcode = searchResult2.getPostcode();
                        List tags = searchResult2.getTags();
                        String strFormat = FormatUtil.typeName(searchResult2.kind);
                        String category = searchResult2.getCategory();
                        String phone = searchResult2.getPhone();
                        String url = searchResult2.getUrl();
                        String email = searchResult2.getEmail();
                        String type = searchResult2.originalId;
                        boolean zIsFavourite = searchResult2.isFavourite();
                        Long timestamp = searchResult2.getTimestamp();
                        String note = searchResult2.getNote();
                        String str2 = searchResult2.id;
                        PersistentSearchResult persistentSearchResult = new PersistentSearchResult(str2, type, str, text, persistentLocation, persistentLocation2, speed2, name, phone, url, email, category, country, region, city, heading2, avoidances, tags, waypoints, strFormat, postcode, description, zIsFavourite, timestamp, note);
                        // Route flags left null count as allowed, so a trip with no explicit flags
                        // is saved permitting ferries, motorways and tolls.
                        RouteFlags routeFlags = routeOptions.allows;
                        Boolean bool = routeFlags.ferries;
                        boolean zBooleanValue = bool == null ? true : bool.booleanValue();
                        Boolean bool2 = routeFlags.motorways;
                        boolean zBooleanValue2 = bool2 == null ? true : bool2.booleanValue();
                        Boolean bool3 = routeFlags.tolls;
                        // Flags are passed in the order tolls, motorways, ferries.
                        tripStore.save(jsonConverter.toJson(new PersistentTripData(persistentSearchResult, bool3 == null ? true : bool3.booleanValue(), zBooleanValue2, zBooleanValue)));
                    }
                } else {
                    ((AppSettings) ((TripSaveContext) this.target).settings).tripHolder.tripStore.save("");
                }
                return Unit.INSTANCE;
            case 26:
                ConfigParser configParser = (ConfigParser) obj;
                // ensureSeparator runs before isSequence is read, and ensureIdentifier before each
                // read of identifier, the same order the default branch follows.
                configParser.ensureSeparator();
                ManeuverClient nativeInstructionDelegate = (ManeuverClient) this.target;
                // A sequence message ends the stream: no error, or one of the two listed
                // identifiers, completes empty, while any other error identifier becomes an error
                // carrying that identifier.
                if (configParser.isSequence) {
                    if (!configParser.checkErrorNone()) {
                        configParser.ensureIdentifier();
                        String identifier = configParser.identifier;
                        nativeInstructionDelegate.getClass();
                        if (!CollectionUtils2.contains((Iterable) ListUtils.listOf(new String[]{"kErrRoadbookCancelled", "kErrRoutingFatalError"}), identifier)) {
                            configParser.ensureIdentifier();
                            return Observable2.error(new Exception(configParser.identifier));
                        }
                    }
                    objInvoke = Observable2.empty();
                } else {
                    // A non-sequence message has to yield a map; if it does not, the stream errors
                    // with the raw text.
                    JsonObjectWrapper map = configParser.getMap();
                    if (map == null) {
                        objInvoke = Observable2.error(new Exception("Invalid message: " + configParser.text));
                    } else {
                        nativeInstructionDelegate.getClass();
                        String trafficSeverityName = map.getString("traffic_severity");
                        // 0 stands for a missing severity
                        int trafficSeverity;
                        if (trafficSeverityName == null) {
                            trafficSeverity = 0;
                        } else if (trafficSeverityName.equals("None")) {
                            trafficSeverity = 3;
                        } else if (trafficSeverityName.equals("High")) {
                            trafficSeverity = 1;
                        } else if (trafficSeverityName.equals("Medium")) {
                            trafficSeverity = 2;
                        } else {
                            // Severity strings are matched case-sensitively, so "high" is unknown
                            // and throws instead of mapping to 1.
                            throw new RuntimeException("Unknown nextTrafficSeverity: ".concat(trafficSeverityName));
                        }
                        // Street names are optional; a missing array becomes null rather than an
                        // empty list.
                        ArgList streetNamesArray = map.getArray("destination_street_names");
                        List streetNames = streetNamesArray != null ? streetNamesArray.toList() : null;
                        objInvoke = Observable2.just(new RouteInstruction(map.getString("route_instruction_id"), map.getString("route_instruction"), map.getFloat("distance"), map.getFloat("time"), map.getInteger("turn_number"), map.getString("exit_number"), map.getString("destination_street_name"), map.getBoolean("toll"), map.getBoolean("motorway"), map.getBoolean("ferry"), map.getFloat("traffic_delay"), map.getFloat("traffic_distance"), trafficSeverity, map.getString("towards"), streetNames, map.getFloat("start_distance")));
                    }
                }
                return objInvoke;
            case 27:
                RouteInstruction routeInstruction = (RouteInstruction) obj;
                InstructionHandler instructionHandler = (InstructionHandler) this.target;
                DefaultInstructionAnnouncer announcer = (DefaultInstructionAnnouncer) instructionHandler.announcer;
                announcer.getClass();
                routeInstruction.toString();
                announcer.logger.getClass();
                // The announcement is deferred until the announcer's source completes, and the
                // result is mapped through a callback that holds the handler and the instruction.
                CompletableTask chainedSource = announcer.source.andThen(new DeferredSource(new ActionCallable(new AnnounceAction(announcer, 8, routeInstruction), 4), 2));
                return new MappedSource(chainedSource, new FunctionAdapter(16, new InstructionCallback(instructionHandler, 2, routeInstruction)), 1);
            case 28:
                RouteCalculationResult result = (RouteCalculationResult) obj;
                Object viewModel = this.target;
                Result3 calculationState;
                if (result instanceof RouteProgress) {
                    RouteProgress routeProgress = (RouteProgress) result;
                    int stage;
                    // Status ordinals 0, 1 and 2 become stages 1, 2 and 3; any other ordinal
                    // throws.
                    switch (EnumUtil.ordinal(routeProgress.status)) {
                        case 0:
                            stage = 1;
                            break;
                        case 1:
                            stage = 2;
                            break;
                        case 2:
                            stage = 3;
                            break;
                        default:
                            throw new ExceptionWithCode(14);
                    }
                    calculationState = new ProgressState(viewModel, routeProgress.progress, stage);
                } else {
                    // Results that are neither progress nor failure throw the coded exception.
                    if (!(result instanceof RouteFailure)) {
                        throw new ExceptionWithCode(14);
                    }
                    RouteFailure routeFailure = (RouteFailure) result;
                    if (routeFailure.hasErrorType) {
                        int errorType = routeFailure.errorType;
                        // An error type of 0 maps to -1, otherwise the table gives the value; only
                        // 1 selects SAME_POINT, and every other value gives GENERIC.
                        PointType errorKind = (errorType == 0 ? -1 : RouteErrorMappings.errorTypeOrdinals[EnumUtil.ordinal(errorType)]) == 1 ? PointType.SAME_POINT : PointType.GENERIC;
                        calculationState = new ErrorState(viewModel, errorKind);
                    } else {
                        // Failures without a typed error carry the raw integer error code instead.
                        calculationState = new ErrorState(viewModel, Integer.valueOf(routeFailure.errorCode));
                    }
                }
                return calculationState;
            default:
                ConfigParser configParser2 = (ConfigParser) obj;
                configParser2.ensureSeparator();
                if (configParser2.isSequence) {
                    ((SearchResultHandler) this.target).getClass();
                    configParser2.ensureIdentifier();
                    int status = 1;
                    // Status starts at 1 and changes only when the identifier is kErrNone:
                    // Cancelled sets 2, MapRemoved 3 and Update 4. Any other identifier leaves 1
                    // and completes empty, just like a plain finish.
                    if (StringUtils2.areEqual("kErrNone", configParser2.identifier)) {
                        String string2 = configParser2.getString();
                        if (string2 != null) {
                            // The hash comparison narrows the candidates and equals confirms the
                            // exact string.
                            int iHashCode = string2.hashCode();
                            if (iHashCode != -1814410959) {
                                if (iHashCode != -1754979095) {
                                    if (iHashCode == -1093310588 && string2.equals("MapRemoved")) {
                                        status = 3;
                                    }
                                } else if (string2.equals("Update")) {
                                    status = 4;
                                }
                            } else if (string2.equals("Cancelled")) {
                                status = 2;
                            }
                        }
                    }
                    // Statuses 1 and 4 complete empty; Cancelled and MapRemoved turn into a
                    // "Search didn't finish" error.
                    if (status != 1 && status != 4) {
                        objInvoke = Observable2.error(new Exception("Search didn't finish"));
                    } else {
                        objInvoke = Observable2.empty();
                    }
                } else {
                    // Non-sequence messages pass through unchanged as a single-item observable.
                    objInvoke = Observable2.just(configParser2);
                }
                return objInvoke;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the checked exception escape without being declared, and the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}
