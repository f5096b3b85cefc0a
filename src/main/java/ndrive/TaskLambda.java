/*
 * A single Kotlin one-argument function that holds many unrelated callbacks and chooses one by its
 * kind code. Every branch casts the incoming argument and the two captured objects, target and
 * context, to the types that branch expects. It then returns a value, an observable or
 * Unit.INSTANCE. What target and context mean changes from kind to kind, so the code that
 * constructs it must pair each kind with matching objects, or the first cast throws
 * ClassCastException. Each throwable raised inside invoke, checked or not, leaves through
 * sneakyThrow unchanged.
 */
package ndrive;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;
import android.text.TextUtils;

import landeto.cits.sdk.core.model.response.GhostDriver;
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import com.android.billingclient.api.Purchase;
import com.cocoahero.android.geojson.GeoJSONObject;
import com.sysator.automotive.ui.apk_update.AutomotiveApkUpdatePopup;
import com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment;
import com.sysator.automotive.ui.store.AutomotiveMapUpdatesPopup;
import com.sysator.common.services.aidl.AidlService;
import com.sysator.common.services.aidl.models.SpeedCameraAidl;
import com.sysator.common.services.notification.BackgroundDownloadsAndroidService;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.settings.SettingsRowDelegate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Arity-one Kotlin lambda whose behavior is fixed at construction by kind. It carries no mutable
 * state of its own; every side effect lands on the captured objects.
 */
public final class TaskLambda extends Lambda implements Function1, Invoker {
    /**
     * Branch selector read by the switch in invoke. A value outside the listed cases runs the
     * default branch.
     */
    public final int kind;
    /**
     * First captured object. Its type depends on kind, for example a SearchRepository for kind 15
     * or a LicenseManager for kind 3.
     */
    public final Object target;
    /**
     * Second captured object. It is likewise typed per kind, for example the cache key for kind 15
     * or the Bundle for kind 6.
     */
    public final Object context;

    /**
     * The parameter order is target, kind, context, which differs from the field order, so callers
     * must pass the code in the middle.
     */
    public TaskLambda(Object target, int i, Object context) {

        // Declares arity 1 to Kotlin's Lambda base, matching the single invoke(Object) entry
        // point.
        super(1);
        this.kind = i;
        this.target = target;
        this.context = context;
    }

    /**
     * Handler for kind 17. It ignores the IOException itself and aborts the pending editor. The
     * abort runs while holding the DiskCache's monitor, so it cannot interleave with other code
     * that synchronizes on the same cache.
     */
    private final Object onIoError(Object obj) {

        IOException e = (IOException) obj;
        DiskCache diskCache = (DiskCache) this.target;
        Editor editor = (Editor) this.context;
        synchronized (diskCache) {
            editor.abort();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Each case reads obj as its own input type, and the try block routes any
     * failure, including JSON and IO checked exceptions, through sneakyThrow without wrapping.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            DistanceFormatter distanceFormatter;
            switch (this.kind) {
                // Serializes an alert into speed-camera JSON. The restriction is converted to km/h
                // and rounded, so 13.9 times 3.6 gives 50.04, which rounds to 50. The returned
                // pair carries that JSON together with the target ResultHolder.
                case 0:
                    final AlertObserverState2 alertObserverState2 = (AlertObserverState2) obj;
                    Integer valueOf = null;
                    final Number number = alertObserverState2.restriction;
                    // With no restriction, valueOf stays null, so the speed value handed to
                    // SpeedCameraAidl is null.
                    if (number != null) {
                        float floatValue = number.floatValue();
                        distanceFormatter = ((AidlService) this.context).distanceFormatter;
                        if (distanceFormatter == null) {
                            distanceFormatter = null;
                        }
                        distanceFormatter.getClass();
                        // m/s to km/h
                        valueOf = Integer.valueOf(ContinuationIntrinsics.roundDouble(floatValue * 3.6d));
                    }
                    // The parser comes from a supplier invoked on each call. The alert type is
                    // written as its enum constant name.
                    final String json = ((com.squareup.moshi.JsonAdapter) ConfigSupplier.SPEED_CAMERA_PARSER.invoke()).toJson(new SpeedCameraAidl(alertObserverState2.type.name(), alertObserverState2.distance, valueOf));
                    return new Pair2(json, (ResultHolder) this.target);
                // Caches a category result under the context string key. The size check and insert
                // run under the cache's lock, and at 100 entries the first key in iteration order
                // is removed before the new put.
                case 15:
                    final CategoryResult expireItem = (CategoryResult) obj;
                    final SearchRepository searchRepository = (SearchRepository) this.target;
                    final LinkedHashMap cache = searchRepository.resultCache;
                    final String key = (String) this.context;
                    // Locking on the same map that other code guards keeps the size check,
                    // eviction and put together as one step.
                    synchronized (cache) {
                        // Drop the oldest entry once the cache is full
                        if (searchRepository.resultCache.size() == 100) {
                            final LinkedHashMap oldest = searchRepository.resultCache;
                            final Set keySet = oldest.keySet();
                            oldest.remove(keySet.iterator().next());
                        }
                        searchRepository.resultCache.put(key, expireItem);
                    }
                    return Unit.INSTANCE;
                // Registers the context object under the incoming subscription key. A key that is
                // already present has its previous object replaced.
                case 9:
                    String subscriptionKey = (String) obj;
                    ((EngineObjectMap) this.target).objects.put(subscriptionKey, this.context);
                    return Unit.INSTANCE;
                // Completion handler. A null throwable means success, and the value is read from
                // the context PendingValue. A CancellationException cancels the delegate, and any
                // other throwable is passed to setError.
                case 16:
                    final Throwable error = (Throwable) obj;
                    final FutureCompleter completer = (FutureCompleter) this.target;
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            // Completed is set on every path, even when no future is attached any
                            // more or the delegate rejects the outcome.
                            completer.completed = true;
                            final FutureHolder holder = completer.future;
                            // Tag, future and cancel hook are cleared only if the delegate
                            // accepted the cancellation, and cancel(true) asks for interruption of
                            // running work.
                            if (holder != null && holder.delegate.cancel(true)) {
                                completer.tag = null;
                                completer.future = null;
                                completer.cancelHook = null;
                            }
                        } else {
                            completer.completed = true;
                            final FutureHolder holder = completer.future;
                            if (holder != null && holder.delegate.setError(error)) {
                                completer.tag = null;
                                completer.future = null;
                                completer.cancelHook = null;
                            }
                        }
                    } else {
                        Object value = ((PendingValue) this.context).get();
                        completer.completed = true;
                        final FutureHolder holder = completer.future;
                        if (holder != null && holder.delegate.setResult(value)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancelHook = null;
                        }
                    }
                    return Unit.INSTANCE;
                // Resolves an offer. A null offer, or one the target counts at one product or
                // fewer, is emitted as a single ProductOffer2 joined with the context's source.
                // Otherwise its children are streamed through two Transform stages.
                case 3:
                    ProductOffer productOffer = (ProductOffer) ((Deferred2) obj).getValue();
                    if (productOffer == null || ((LicenseManager) this.target).getProductCount(productOffer, null) <= 1) {
                        return Observable2.just(new ProductOffer2(((ProductOffer2) this.context).source, productOffer));
                    }
                    final Observable2 products = Observable2.fromIterable((Iterable) productOffer.getChildren());
                    return new TransformedObservable(new ReactiveOperator(products, new Transform(23), 0), new Transform(24), 1);
                // Triggered by a Unit signal. It submits the captured JSON through the target's
                // licensing and returns whatever submit returns.
                case 21:
                    final Unit unit = (Unit) obj;
                    return ((LicenseStateHolder) this.target).licensing.submit((JSONObject) this.context);
                // Same trigger shape as kind 21, but it fetches by the captured string instead of
                // submitting JSON.
                case 22:
                    final Unit unitValue = (Unit) obj;
                    return ((LicenseStateHolder) this.target).licensing.fetch((String) this.context);
                // Builds an object of the form {"files": [...]} from the strings in target,
                // keeping their iteration order.
                case 4:
                    final List<String> list = (List) obj;
                    final JSONObject filesJson = new JSONObject();
                    JSONArray fileArray = new JSONArray();
                    for (final String file : (Iterable<String>) this.target) {
                        ((LicenseManager) this.context).fileStore.getClass();
                        fileArray.put(file);
                    }
                    filesJson.put("files", fileArray);
                    return filesJson;
                // Merges file records. It starts from a copy of the target map, and each entry of
                // the response's "files" array overwrites by canonical_url, so response data wins
                // on duplicate URLs while existing keys keep their position. A missing
                // canonical_url makes getString throw JSONException.
                case 5:
                    final JSONObject responseJson = (JSONObject) obj;
                    final Map<String, JSONObject> merged = new LinkedHashMap<>((Map) this.target);
                    for (JSONObject fileEntry : (Iterable<JSONObject>) ChannelFactory.iterate(responseJson.optJSONArray("files"))) {
                        String canonicalUrl = fileEntry.getString("canonical_url");
                        merged.put(canonicalUrl, fileEntry);
                    }
                    // The merged copy is both added to the context's filesByUrl and serialized
                    // back, so the returned JSON lists exactly what was just stored.
                    final Map<String, JSONObject> immutableFiles = MapUtils.copyOf(merged);
                    ((LicenseManager) this.context).filesByUrl.putAll(immutableFiles);
                    final JSONObject mergedJson = new JSONObject();
                    JSONArray mergedArray = new JSONArray();
                    for (JSONObject fileValue : immutableFiles.values()) {
                        mergedArray.put(fileValue);
                    }
                    mergedJson.put("files", mergedArray);
                    return mergedJson;
                // Runs on termination and removes the pending timeout runnable from the handler so
                // it does not fire after the work has ended.
                case 19:
                    Throwable failure = (Throwable) obj;
                    ((TimeoutScheduler) this.target).handler.removeCallbacks((Runnable) this.context);
                    return Unit.INSTANCE;
                // Stores and binds a search result. The second bind argument is true only when the
                // captured Bundle is non-null.
                case 6:
                    final SearchResult2 searchResult2 = (SearchResult2) obj;
                    final AutomotiveNearbyFragment automotiveNearbyFragment = (AutomotiveNearbyFragment) this.target;
                    automotiveNearbyFragment.setSearchResult(searchResult2);
                    automotiveNearbyFragment.bindSearchResult(searchResult2, ((Bundle) this.context) != null);
                    return Unit.INSTANCE;
                // Parses a signpost response. The color_info block gives the style, and each
                // element of "data" gives one SignCell, with a default for every missing field.
                case 26:
                    final ProductResponse productResponse = (ProductResponse) obj;
                    final StubSdkStorage stubSdkStorage = ((MonitorRequest) this.target).storage;
                    final JsonObjectWrapper body = productResponse.getJson();
                    stubSdkStorage.getClass();
                    final JsonObjectWrapper colorInfo = body.getObject("color_info");
                    final int countryCode = colorInfo.getIntegerOrDefault(0, "country_code");
                    int resourceId = colorInfo.getIntegerOrDefault(0, "resource_id");
                    // The background defaults to -1 (0xFFFFFFFF), and the text and border colors
                    // default to -16777216 (0xFF000000).
                    final int backgroundColor = colorInfo.getIntOrDefault(-1, "background_color");
                    final int textColor = colorInfo.getIntOrDefault(-16777216, "text_color");
                    final int borderColor = colorInfo.getIntOrDefault(-16777216, "border_color");
                    int[] classifications = EnumUtil.values(2);
                    int length = classifications.length;
                    int i = 0;
                    // After this loop, length holds the matched classification (0 if none)
                    while (true) {
                        if (i < length) {
                            int candidate = classifications[i];
                            final String classificationName = colorInfo.getStringOrDefault("classification", "LOCAL");
                            String expected;
                            if (candidate == 1) {
                                expected = "MOTORWAY";
                            } else {
                                expected = "LOCAL";
                                if (candidate != 2) {
                                    throw null;
                                }
                            }
                            if (classificationName.equalsIgnoreCase(expected)) {
                                length = candidate;
                                break;
                            }
                            i++;
                        } else {
                            length = 0;
                            break;
                        }
                    }
                    // No match leaves 0, which falls back to 2, the candidate that maps to
                    // "LOCAL".
                    if (length == 0) {
                        length = 2;
                    }

                    SignStyle signStyle = new SignStyle(countryCode, resourceId, backgroundColor, textColor, borderColor, length);
                    ArgList data = body.getArray("data");
                    // Presized from the data array so the list does not grow cell by cell.
                    ArrayList<SignCell> cells = new ArrayList(CollectionUtils3.collectionSizeOrDefault(data));
                    Iterator<JsonObjectWrapper> it = data.items.iterator();
                    while (it.hasNext()) {
                        JsonObjectWrapper cell = it.next();
                        // The road type is the first non-NONE RoadType, in values() order, whose
                        // destination-type key holds a string in this cell. When none matches, the
                        // type is NONE and the text is empty.
                        RoadType[] roadTypes = RoadType.values();
                        int roadTypeCount = roadTypes.length;
                        RoadType roadType = null;
                        int typeIndex = 0;
                        while (true) {
                            if (typeIndex < roadTypeCount) {
                                RoadType candidateType = roadTypes[typeIndex];
                                if (candidateType != RoadType.NONE && cell.getString(StubSdkStorage.destinationTypeName(candidateType)) != null) {
                                    roadType = candidateType;
                                    break;
                                }
                                typeIndex++;
                            } else {
                                break;
                            }
                        }
                        if (roadType == null) {
                            roadType = RoadType.NONE;
                        }
                        String roadText = roadType != RoadType.NONE ? cell.getString(StubSdkStorage.destinationTypeName(roadType)) : null;
                        if (roadText == null) {
                            roadText = "";
                        }
                        String text = roadText;
                        final int row = cell.getIntegerOrDefault(0, "row");
                        final int col = cell.getIntegerOrDefault(0, "col");
                        // Picks the first connection whose mapped name equals the cell's
                        // "connection" string. Ordinal 0 maps to "", ordinal 1 to "TOWARDS", 2 to
                        // "BRANCH" and 3 to "EXIT". A higher ordinal throws ExceptionWithCode(14).
                        int[] connections = EnumUtil.values(4);
                        int connectionCount = connections.length;
                        int connectionIndex = 0;
                        int connection;
                        while (true) {
                            if (connectionIndex >= connectionCount) {
                                connection = 0;
                                break;
                            }
                            connection = connections[connectionIndex];
                            final String connectionName = cell.getStringOrDefault("connection", "");
                            final int connectionOrdinal = EnumUtil.ordinal(connection);
                            String expectedConnection = "";
                            if (connectionOrdinal != 0) {
                                if (connectionOrdinal == 1) {
                                    expectedConnection = "TOWARDS";
                                } else if (connectionOrdinal == 2) {
                                    expectedConnection = "BRANCH";
                                } else if (connectionOrdinal == 3) {
                                    expectedConnection = "EXIT";
                                } else {
                                    throw new ExceptionWithCode(14);
                                }
                            }
                            if (ListUtils.equal(connectionName, expectedConnection)) {
                                break;
                            }
                            connectionIndex++;
                        }
                        // When no candidate matches, the loop leaves 0, which is replaced by 1.
                        if (connection == 0) {
                            connection = 1;
                        }
                        // Uses the same scheme for "directional". Ordinal 0 maps to "", and
                        // ordinals 1 to 4 map to "NORTH", "EAST", "SOUTH" and "WEST". An unmatched
                        // value again becomes 1.
                        int[] directions = EnumUtil.values(5);
                        int directionCount = directions.length;
                        int directionIndex = 0;
                        int direction;
                        while (true) {
                            if (directionIndex >= directionCount) {
                                direction = 0;
                                break;
                            }
                            direction = directions[directionIndex];
                            final String directionName = cell.getStringOrDefault("directional", "");
                            final int directionOrdinal = EnumUtil.ordinal(direction);
                            String west = "WEST";
                            String expectedDirection = "";
                            if (directionOrdinal != 0) {
                                if (directionOrdinal == 1) {
                                    expectedDirection = "NORTH";
                                } else if (directionOrdinal == 2) {
                                    expectedDirection = "EAST";
                                } else if (directionOrdinal == 3) {
                                    expectedDirection = "SOUTH";
                                } else if (directionOrdinal != 4) {
                                    throw new ExceptionWithCode(14);
                                } else {
                                    expectedDirection = west;
                                }
                            }
                            if (ListUtils.equal(directionName, expectedDirection)) {
                                break;
                            }
                            directionIndex++;
                        }
                        if (direction == 0) {
                            direction = 1;
                        }
                        final boolean ambiguous = cell.getBoolean("ambiguous");
                        // A cell without language_priority gets 1000.
                        final int languagePriority = cell.getIntegerOrDefault(1000, "language_priority");
                        final int shieldId = cell.getIntegerOrDefault(0, "RouteNumberShieldId");
                        final Long shieldPriority = cell.getLong("RouteNumberShieldPriority");
                        final String routeNumber = cell.getStringOrDefault("RouteNumber", "");
                        final String shieldNumber = cell.getStringOrDefault("RouteShieldNumber", "");
                        final String routeName = cell.getStringOrDefault("RouteName", "");
                        final String extendedRouteName = cell.getStringOrDefault("ExtendedRouteName", "");
                        final int pictogram = cell.getIntegerOrDefault(0, "Pictogram");
                        cells.add(new SignCell(row, col, connection, direction, ambiguous, languagePriority, roadType, text, shieldId, shieldPriority, routeNumber, shieldNumber, routeName, extendedRouteName, pictogram));
                    }
                    // The context string becomes the signpost's identifier, and the cells keep the
                    // order of the data array.
                    return new Signpost((String) this.context, signStyle, cells);
                // Starts the remote navigation logger with the config's source, the context
                // string, the route id, destination, distance and start time. The BackgroundTask
                // attached with doFinally runs when the call ends by completion, error or
                // disposal.
                case 28:
                    final MonitorRequest monitorRequest = (MonitorRequest) obj;
                    final NavigationConfig navigationConfig = (NavigationConfig) this.target;
                    navigationConfig.getClass();
                    String routeIdOrNull = navigationConfig.routeId;
                    if (routeIdOrNull == null) {
                        routeIdOrNull = null;
                    }
                    final String routeId = routeIdOrNull;
                    final Float distance = navigationConfig.distance;
                    final Long startTime = navigationConfig.startTime;
                    return ObservableFactory.asObservable(Observable2.wrap(monitorRequest.observeCall("StartNavigationLogger", ArrayUtils.toArgs(NavigationConfig.SOURCE, (String) this.context, routeId, navigationConfig.destination, distance, startTime))).doFinally(new BackgroundTask(monitorRequest, 5)));
                // Turns report text into a request. The context carries the report id, tags,
                // device language and location accuracy and speed, and the payload carries
                // position, rounded bearing and comment.
                case 10:
                    final String reportText = (String) obj;
                    final ReportEventArgs reportEventArgs = (ReportEventArgs) this.target;
                    final ReportContext reportContext = new ReportContext(reportEventArgs.reportId, reportEventArgs.tags, Locale.getDefault().getLanguage(), null, null, reportEventArgs.location.accuracy, null, reportEventArgs.location.speed, 88);
                    float bearing = reportEventArgs.location.bearing;
                    // Reversed reports point the opposite way
                    if (reportEventArgs.reversed) {
                        ((ReportEventInteractor) this.context).getClass();
                        // Flips a reversed bearing by 180 degrees while keeping it in [0, 360) for
                        // input in that range. For example, 270 becomes 90 and 45 becomes 225.
                        if (bearing >= 180.0f) {
                            bearing -= 180.0f;
                        } else {
                            bearing += 180.0f;
                        }
                    }
                    // A speed limit is sent only for MAXIMUM_SPEED reports. Every other type gets
                    // null.
                    final ReportPayload reportPayload = new ReportPayload(reportText, reportEventArgs.type.code, reportEventArgs.location.latitude, reportEventArgs.location.longitude, ContinuationIntrinsics.roundFloat(bearing), reportEventArgs.comment, reportEventArgs.type == ReportEventType.MAXIMUM_SPEED ? Integer.valueOf(reportEventArgs.speedLimit) : null);
                    return new ReportRequest(reportContext, reportPayload);
                // When enabled, it builds a CitsAlert from the target event's id and mapped type.
                // Positions are extracted only if the event carries GeoJSON. When disabled, it
                // returns null.
                case 11:
                    final boolean enabled = ((Boolean) obj).booleanValue();
                    CitsAlert alert = null;
                    if (enabled) {
                        final BaseEvent baseEvent = (GhostDriver) this.target;
                        final String eventId = baseEvent.info.getEventID();
                        final CitsEventProcessor processor = (CitsEventProcessor) this.context;
                        EventType type = CitsEventProcessor.mapEventType(processor, baseEvent);

                        GeoJSONObject geoJSON = baseEvent.geoJSON;
                        alert = new CitsAlert(eventId, type, geoJSON != null ? CitsEventProcessor.extractPositions(processor, geoJSON) : null);
                    }
                    return alert;
                case 2:
                    final boolean accepted = ((Boolean) obj).booleanValue();
                    final ComponentSource componentSource = (ComponentSource) this.target;
                    if (accepted) {
                        // The update flag is cleared before the popup is shown. The accepted flag is
                        // returned whether or not the popup was shown.
                        componentSource.component.clear();
                        ((FragmentManagerWrapper) ((TagInterface) this.context)).pushFragment(null, AutomotiveApkUpdatePopup.class);
                    }
                    return Handle.of(Boolean.valueOf(accepted));
                // Unpacks the queue state and the set of items from the pair and builds the
                // download notification with the context builder.
                case 7:
                    final Pair2 pair2 = (Pair2) obj;
                    final DownloadQueueState downloadItem = (DownloadQueueState) pair2.first;
                    final Set<DownloadItem> set = (Set) pair2.second;
                    return ((BackgroundDownloadsAndroidService) this.target).buildNotification((NotificationBuilder) this.context, downloadItem, set);
                // Moves a downloaded file from the context directory to the target's path after
                // preparing that path. File.renameTo reports failure by returning false, so a
                // missing source, a non-regular source or a failed rename all become one
                // RuntimeException.
                case 1:
                    final FileMove fileMove = (FileMove) obj;
                    final FileMove move = (FileMove) this.target;
                    PathUtils.preparePath(move.path);
                    final String sourcePath = PathUtils.join(new String[]{(String) this.context, move.fileName});
                    final File sourceFile = new File(sourcePath);
                    final File targetFile = new File(move.path);
                    if (!sourceFile.exists() || !sourceFile.isFile() || !sourceFile.renameTo(targetFile)) {
                        throw new RuntimeException(FragmentTransactions.concat("Unable to move file ", sourcePath, " to ", move.path));
                    }
                    return Unit.INSTANCE;
                // After a successful purchase flow, acknowledges each captured purchase. Failed
                // results return at once without touching any purchase.
                case 8:
                    final PurchaseResult purchaseResult = (PurchaseResult) obj;
                    if (!purchaseResult.success) {
                        return Unit.INSTANCE;
                    } else {
                        final BillingHolder billingHolder = (BillingHolder) this.target;
                        billingHolder.getClass();
                        for (final Purchase purchase : (List<Purchase>) this.context) {
                            // A missing purchaseState reads as 1. Only state 4 maps to 2, and only
                            // purchases that map to 1 are processed.
                            final int purchaseState = purchase.c.optInt("purchaseState", 1);
                            final int acknowledgmentState = 4 != purchaseState ? 1 : 2;
                            if (acknowledgmentState == 1) {
                                final JSONObject purchaseJson = purchase.c;
                                // A missing "acknowledged" key counts as true, so such purchases
                                // are skipped.
                                if (!purchaseJson.optBoolean("acknowledged", true)) {
                                    // Reads "token" and falls back to "purchaseToken". org.json's
                                    // optString yields "" when both are absent, which the isEmpty
                                    // check below rejects with a logged error.
                                    final String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                                    if (token != null) {
                                        final OutputPrefixType acknowledgeParams = new OutputPrefixType(2);
                                        acknowledgeParams.token = token;
                                        final PurchaseAction purchaseAction = new PurchaseAction(purchase, 5, billingHolder);
                                        final BillingClientImpl billingClientImpl = billingHolder.client;
                                        // The checks run in order: client ready, token non-empty,
                                        // acknowledge supported, then a submit with a 30000 ms
                                        // timeout. Each failure logs a distinct error and calls
                                        // onFailure.
                                        if (!billingClientImpl.isReady()) {
                                            ((BillingLogger) billingClientImpl.logger).log(BillingErrors.create(2, 3, ErrorCode.notReady));
                                            purchaseAction.onFailure();
                                        } else if (TextUtils.isEmpty(acknowledgeParams.token)) {
                                            BranchUtils.logWarning("BillingClient", "Please provide a valid purchase token.");
                                            ((BillingLogger) billingClientImpl.logger).log(BillingErrors.create(26, 3, ErrorCode.invalidToken));
                                            purchaseAction.onFailure();
                                        } else if (!billingClientImpl.supportsAcknowledge) {
                                            ((BillingLogger) billingClientImpl.logger).log(BillingErrors.create(27, 3, ErrorCode.featureNotSupported));
                                            purchaseAction.onFailure();
                                        } else if (billingClientImpl.submit(new PurchaseTask(billingClientImpl, acknowledgeParams, purchaseAction, 9), 30000L, new BillingTimeoutTask(billingClientImpl, 22, purchaseAction), billingClientImpl.getHandler()) == null) {
                                            ErrorMessage errorMessage = billingClientImpl.getTimeoutResult();
                                            ((BillingLogger) billingClientImpl.logger).log(BillingErrors.create(25, 3, errorMessage));
                                            purchaseAction.onFailure();
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Purchase token must be set");
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 17:
                    return onIoError(obj);
                // Checks an add-products response. Status i belongs to the context product at
                // index i, and only statuses equal to "kErrNone" emit that product's sku. For
                // example, ["kErrNone", "other"] emits just the first sku.
                case 23:
                    List responseItems = ((ProductResponse) obj).getResults().items;
                    final Object requested = this.target;
                    // Lengths are compared against the target list, so target and context must
                    // hold the same products in the same order.
                    if (responseItems.size() != ((List) requested).size()) {
                        throw new RuntimeException("Response array in AddProducts doesn't match payload");
                    }
                    ArrayList addedIds = new ArrayList();
                    int index = 0;
                    for (final Object status : responseItems) {
                        final int next = index + 1;

                        if (ListUtils.equal(status, "kErrNone")) {
                            addedIds.add(((Product) ((List) this.context).get(index)).sku);
                        }
                        index = next;
                    }
                    return Observable2.fromIterable(addedIds);
                // Wraps the emitter in a listener and sends the captured message asynchronously,
                // so responses reach the emitter through that listener.
                case 14:
                    final EventEmitter emitter = (EventEmitter) obj;
                    final EmitterListener listener = new EmitterListener(emitter);
                    ((CallTransport) this.target).callAsync((OutgoingMessage) this.context, listener);
                    return Unit.INSTANCE;
                // Emits nothing when the flag is false. Otherwise the supplier's observable is
                // chained with a timer observable built on the sync manager's network client.
                case 24:
                    final boolean available = ((Boolean) obj).booleanValue();
                    kotlin.jvm.functions.Function0 supplier2 = (kotlin.jvm.functions.Function0) this.target;
                    if (!available) {
                        return EmptyObservable.INSTANCE;
                    }
                    final Observable2 result = (Observable2) supplier2.invoke();
                    final StateSubject networkClient = ((SyncManager) this.context).networkClient;
                    networkClient.getClass();
                    final ReactiveOperator source = ObservableFactory.asObservable(new ObservableTimer(networkClient, 1));
                    return new ChainedObservable(result, source, 2);
                // Looks up entries for the context's user id and the target string and returns the
                // first one, or null when there are none.
                case 20:
                    return (CamperEntry) (CamperBase) CollectionUtils2.firstOrNull(((UserEntryDao) obj).find(((MetadataSnapshot) this.context).userId, (String) this.target));
                // Builds a checkable settings row that is checked when the target selection
                // already holds this item's id. The listener receives that same list cast to
                // ArrayList, so target must be an ArrayList.
                case 25:
                    final ExpireItem expiry = (ExpireItem) obj;
                    final SettingsItemDetails item = SettingsRowDelegate.createDefaultDetails();
                    item.title = expiry.title;
                    final List<String> selectedIds = (List) this.target;
                    item.checkable = true;
                    item.checked = selectedIds.contains(expiry.id);
                    item.clickListener = new SelectionToggleListener((ArrayList) selectedIds, expiry, (SettingsController) this.context);
                    return item.build();
                case 12:
                    final QueryArea queryArea = (QueryArea) obj;
                    final ReportEventInteractor api = ((CitsEventProcessor) this.target).repository;
                    final Handle events = ((CitsService) api.lazySender.getValue()).fetchEvents((Map) api.lazyParameters.getValue(), (String) this.context, queryArea);
                    final FetchMapper transformer = new FetchMapper(28);
                    return new MappedHandle(events, transformer, 1);
                // Builds a localized URL from the provider's base URL by adding version=v1, the
                // target id and the incoming locale as query parameters, in that insertion order.
                case 27:
                    final String locale = (String) obj;
                    final LinkedHashMap params = new LinkedHashMap();
                    params.put("version", "v1");
                    params.put("id", (String) this.target);
                    params.put("locale", locale);
                    final LocalizedUrlProvider urlProvider = (LocalizedUrlProvider) this.context;
                    UrlBuilder urlBuilder = UrlBuilder.parse(urlProvider.baseUrl);
                    urlBuilder.addQueryParameters(params);
                    final String url = urlBuilder.build();
                    urlProvider.tracker.getClass();
                    return url;
                // Recursive candidate check. A true result ends with true, and otherwise the rest
                // of the list after the first element is checked. get(0) requires a non-empty
                // context list and throws on an empty one.
                case 18:
                    Boolean found = (Boolean) obj;
                    final CandidateCheck adsServiceBinder = (CandidateCheck) this.target;
                    Logger4 taskCleaner = adsServiceBinder.cleaner;
                    List candidates = (List) this.context;
                    candidates.get(0);
                    taskCleaner.getClass();
                    if (found.booleanValue()) {
                        return Handle.of(Boolean.TRUE);
                    }
                    return adsServiceBinder.checkNext(candidates.subList(1, candidates.size()));
                // Matches a place by normalized name. Characters other than letters, separators
                // and digits are removed, then the text is trimmed and runs of whitespace are
                // collapsed, so "Café-Bar,  No.1" becomes "CaféBar No1".
                case 13:
                    final PoiProvider searchProvider = (PoiProvider) obj;
                    final SearchResult2 query = (SearchResult2) this.target;
                    final String normalizedName = PathUtils.normalize(query.getName()).replaceAll("[^\\p{L}\\p{Z}\\p{N}]", "").trim().replaceAll("\\s+", " ");
                    // A name that normalizes to empty yields an empty observable without querying
                    // the provider.
                    if (normalizedName.length() == 0) {
                        return EmptyObservable.INSTANCE;
                    }
                    final ProviderCoordinator providerCoordinator = (ProviderCoordinator) this.context;
                    query.getName();
                    providerCoordinator.errorHandler.getClass();
                    // The search is centered on the routing source's current position. The results
                    // are compared with the query, filtered by normalized name, cut to the first
                    // match and handed to the coordinator callback.
                    final Observable2 searchResults = searchProvider.fetchPlaceSearch(query, (AddressText) ((PositionSource) providerCoordinator.routingSource).current());
                    final ReactiveOperator compared = new ReactiveOperator(searchResults, new FunctionAdapter(new ResultComparator(1, query), 28), 0);
                    final ObservableCore firstMatch = new ReactiveOperator(compared, new FunctionAdapter(new NameMatcher(normalizedName, 0), 29), 0).take(1L);
                    return new CallbackResult(firstMatch, new FunctionAdapter(new CoordinatorCallback(providerCoordinator, 1), 19), RxFunctions.EMPTY_CONSUMER, RxFunctions.EMPTY_ACTION);
                // Compares required update ids with installed ones. If any is missing, the full
                // required list is saved joined by commas and the map-updates popup is pushed. For
                // example, required [a, b] with installed [a] saves "a,b", and an empty required
                // list does nothing.
                default:
                    final Pair2 pair = (Pair2) obj;
                    final List required = (List) pair.first;
                    final List installed = (List) pair.second;

                    if (!installed.containsAll((Collection) required)) {
                        ((Task2) this.target).store.saveUpdateIds(CollectionUtils2.joinToString((Iterable) required, ",", null, null, null, 62));
                        ((FragmentManagerWrapper) ((TagInterface) this.context)).pushFragment(null, AutomotiveMapUpdatesPopup.class);
                    }

                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // The generic cast lets a checked throwable pass unwrapped, so callers see the
            // original exception type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased at runtime, so the throwable is thrown as it is and the method never
        // returns normally. Its RuntimeException return type only lets the caller write throw.
        throw (T) throwable;
    }
}
