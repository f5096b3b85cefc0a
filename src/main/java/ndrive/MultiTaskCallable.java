/*
 * Runs one of several unrelated background jobs, chosen by taskId, using owner as the object whose
 * state the job reads and argument as its input, both cast to the types that job expects. Task 0
 * assembles a stream that downloads an APK update into a fresh directory, task 1 writes a
 * request's data to a store's private file, and task 2 returns cached search category results or a
 * stream that fetches them. Task 3 starts the app's own messaging service and returns a status
 * code. Task 4 turns an incoming intent into a deep-link result, then resolves its address or POI
 * id with lookups it waits on, and any other id asks an HTTP downloader for a key. The fields are
 * final, so an instance repeats the same job each time call runs, and a mismatched owner or
 * argument only shows up there as a ClassCastException.
 */
package ndrive;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call returns Object and each caller must cast the result to what
 * its task produces: a stream object, null, an Integer, a deep-link result or a String.
 */
public final class MultiTaskCallable implements Callable {
    /**
     * Selects the branch in call: 0 to 4 each have their own case, and every other value, negative
     * ones included, runs the default HTTP request.
     */
    public final int taskId;
    /**
     * Cast per task: MapDownloader for 0, WriteTask for 1, SearchRepository for 2, Context for 3,
     * IntentHandler for 4, and HttpDownloader otherwise.
     */
    public final Object owner;
    /**
     * Per-task input: ApkInfo, WriteRequest, the query String, an Intent for both 3 and 4, or an
     * HttpRequest2; task 4 handles a null intent by returning null.
     */
    public final Object argument;

    /**
     * Takes owner before taskId, unlike the field order; nothing is checked here, so type
     * mismatches surface only when call runs.
     */
    public MultiTaskCallable(Object owner, int taskId, Object argument) {
        this.taskId = taskId;
        this.owner = owner;
        this.argument = argument;
    }

    // Returns the cached result for the query, or a request that fetches it.
    private final Object loadCachedResult() {
        SearchRepository searchRepository = (SearchRepository) this.owner;
        String query = (String) this.argument;
        CategoryResult categoryResult;
        // Only the lookup runs under the cache's monitor; the fetch below is built outside it, so
        // two callers missing the same query at once each build their own fetch.
        synchronized (searchRepository.resultCache) {
            categoryResult = (CategoryResult) searchRepository.resultCache.get(query);
        }
        Observable2 just;
        // On a hit the caller gets a one-item stream of the stored value, with no request made.
        if (categoryResult != null) {
            just = Observable2.just(categoryResult);
        } else {
            // On a miss the API fetch for the query is combined with the repository's signal,
            // mapped, passed through a step on the main-thread scheduler's EMPTY value and
            // flattened before each engine record is converted.
            CompletableSourceAdapter createSignal = searchRepository.createSignal();
            Observable2 fetch = searchRepository.api.getPoiCategoryResources(2, 2, query);
            Observable2 reactiveOperator = new PublisherOperator(createSignal, 0, fetch);
            ResolutionSession resolutionSession = new ResolutionSession(searchRepository, 1);
            Observable2 mapped = reactiveOperator.map(new MultiTypeAdapter(resolutionSession, 8));
            MainThreadScheduler mainThreadScheduler = MainThreadScheduler.INSTANCE;
            ResultMerger executorConfig = new ResultMerger(2, 16);
            Observable2 scheduled = new ScanOrDistinctStream(mapped, MainThreadScheduler.EMPTY, new FunctionAdapter(executorConfig, 10));
            SwitchedFunction switchedFunction = new SwitchedFunction(13);
            int i = Observable2.BUFFER_SIZE;
            // The engine's category records, each as the category result the cache keeps.
            Observable2 retried = scheduled.flatMap(switchedFunction, false, i, i).flatMap(result -> SearchRepository.convertResult(searchRepository, (SearchResult) result));
            // TaskLambda receives the repository and the same query, and wrapped in
            // FunctionAdapter it becomes the per-item callback, so that callback has the query
            // each converted result belongs to.
            TaskLambda taskLambda = new TaskLambda(searchRepository, 15, query);
            FunctionAdapter resultSubscriber = new FunctionAdapter(taskLambda, 21);
            Acceptor errorHandler = RxFunctions.ERROR_CONSUMER;
            EmptyAction errorAction = RxFunctions.EMPTY_ACTION;
            // Errors go to the shared ERROR_CONSUMER and completion to the empty action; both the
            // hit and the miss return a stream object, so the caller handles them the same way.
            just = new CallbackResult(retried, resultSubscriber, errorHandler, errorAction);
        }
        return just;
    }

    private final Object startMessagingService() {
        Context context = (Context) this.owner;
        Intent intent = (Intent) this.argument;
        MessagingServiceStarter starter = MessagingServiceStarter.getInstance();
        Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        // The original intent is queued on the starter rather than sent: the service is started
        // with the fresh intent built next, which carries only the action and package.
        starter.settingsProvider.offer(intent);
        Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Limiting the intent to this package means the resolution below only considers this app's
        // services.
        intent2.setPackage(context.getPackageName());
        String str = null;
        // The lock guards the cached class name in starter.entries: once resolved it is reused
        // without asking the package manager, while a failed resolution leaves it null so the next
        // call tries again.
        synchronized (starter) {
            String str2 = (String) starter.entries;
            if (str2 != null) {
                str = str2;
            } else {
                ResolveInfo resolveInfo = context.getPackageManager().resolveService(intent2, 0);
                ServiceInfo serviceInfo;
                String str3;
                if (resolveInfo != null && (serviceInfo = resolveInfo.serviceInfo) != null) {
                    // A resolved service is accepted only if it belongs to this package and has a
                    // name; otherwise the failure is logged and the intent stays package-only.
                    if (!context.getPackageName().equals(serviceInfo.packageName) || (str3 = serviceInfo.name) == null) {
                        str3 = null;
                    }
                    if (str3 == null) {
                        Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                    } else {
                        // A relative name is made absolute with the package name, e.g. package a.b
                        // and name .Push become a.b.Push; full names are stored as they are.
                        if (str3.startsWith(".")) {
                            starter.entries = context.getPackageName() + serviceInfo.name;
                        } else {
                            starter.entries = serviceInfo.name;
                        }
                        str = (String) starter.entries;
                    }
                } else {
                    Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                }
            }
        }
        // With a class name the intent is explicit; without one the system picks the service from
        // the action and package alone.
        if (str != null) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG);
            intent2.setClassName(context.getPackageName(), str);
        }
        // Stays -1 when the service starts; each failure path overwrites it with its own code.
        int i = -1;
        try {
            // When the wake-lock permission check passes the service is started wakefully,
            // otherwise with a plain startService; a null component from either means no matching
            // service and gives 404.
            if ((starter.checkWakeLockPermission(context) ? WakeLockHelper.startWakefulService(context, intent2) : context.startService(intent2)) == null) {
                Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                i = 404;
            }
        } catch (SecurityException e) {
            Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
            i = 401;
        } catch (IllegalStateException e2) {
            Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
            i = 402;
        }
        return i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // Each case returns its task's result directly; an IOException from the file write in case
        // 1 propagates out of call to the caller.
        switch (this.taskId) {
            case 0: {
                // Download an APK update into a new directory under the storage root.
                MapDownloader updateState = (MapDownloader) this.owner;
                // A null directory is treated as storage not being ready, and the failure is
                // returned as an error stream instead of thrown, so callers see it through the
                // same subscription.
                String externalPath = CommonUtils.ensureSubDirectory(updateState.storage.rootPath, "apkUpdates");
                if (externalPath == null) {
                    return Observable2.error(new RuntimeException("Storage is not ready"));
                }
                // Each download gets its own random subdirectory under apkUpdates, so repeated or
                // parallel downloads do not write into the same place; file2 refers to that
                // directory for the handlers at the end.
                String externalPath2 = CommonUtils.ensureSubDirectory(externalPath, UUID.randomUUID().toString());
                File file2 = new File(externalPath2);
                ProgressTracker progressTracker = new ProgressTracker(0);
                OfferView offerView = (OfferView) updateState.offerView;
                ApkInfo apkInfo = (ApkInfo) this.argument;
                // The download source writes into the per-download directory and reports to the
                // fresh progress tracker; the result is adapted from an Observable3 source into
                // the form the next operators take.
                Observable3 streamSource = CommonUtils.fromSourceAs(Observable3.create(new ApkDownloadSource(offerView, apkInfo, externalPath2, progressTracker)).filter(new ConstantFilter(false)));
                StreamAdapter streamAdapter = new StreamAdapter(streamSource, 3);
                MultiFunction multiFunction = new MultiFunction(21);
                ReactiveOperator download = new ReactiveOperator(streamAdapter, multiFunction, 1);
                StorageCheckFunction storageCheckFunction = new StorageCheckFunction(updateState, 1);
                TaggedFunction taggedFunction = new TaggedFunction(storageCheckFunction, 28);
                // Only the download branch is moved to the IO schedulers; the follow-up branch
                // below is given no scheduler here.
                Observable2 downloadOnIo = new ReactiveOperator(download, taggedFunction, 3).subscribeOn(IoSchedulers.get());
                Observable2 just = Observable2.just(apkInfo);
                // The callback gets the APK info and the parent apkUpdates directory, not the
                // per-download one.
                TaskLambda taskLambda = new TaskLambda(apkInfo, 1, externalPath);
                FunctionAdapter consumerAction = new FunctionAdapter(taskLambda, 12);
                // Does nothing: the move's failure goes on as the stream's error, and at the end the
                // pipeline's items pass through (the download's states).
                Acceptor errorHandler = RxFunctions.EMPTY_CONSUMER;
                EmptyAction errorAction = RxFunctions.EMPTY_ACTION;
                CallbackResult callbackResult = new CallbackResult(just, consumerAction, errorHandler, errorAction);
                // Only the first item of the callback stream is taken before it is turned back
                // into an Observable2.
                Observable2 cleanup = new FirstItemSource(callbackResult, 0).toObservable();
                StorageCheckFunction storageCheckFunction2 = new StorageCheckFunction(updateState, 2);
                TaggedFunction taggedFunction2 = new TaggedFunction(storageCheckFunction2, 24);
                // The download branch and the follow-up branch are zipped pairwise into one
                // stream.
                Observable2 combined = Observable2.zipWith(downloadOnIo, new ReactiveOperator(cleanup, taggedFunction2, 3));
                BackgroundTask backgroundTask = new BackgroundTask(file2, 2);
                FinallyAction finallyAction = new FinallyAction(backgroundTask, 0);
                // Compared with the earlier CallbackResult, the handler positions here hold the
                // empty consumer, FinallyAction and the BackgroundTask itself, the last two both
                // built on the per-download directory file2.
                return new CallbackResult(combined, errorHandler, finallyAction, backgroundTask);
            }
            case 1: {
                // Write the request data to the store's file.
                WriteTask writeTask = (WriteTask) this.owner;
                WriteRequest writeRequest = (WriteRequest) this.argument;
                FileStore fileStore = writeTask.store;
                // Synchronizing on the store keeps two writes to the same file from interleaving;
                // mode 0 is MODE_PRIVATE, so each write replaces the file's whole content rather
                // than appending.
                synchronized (fileStore) {
                    FileOutputStream fileOutputStream = fileStore.context.openFileOutput(fileStore.fileName, 0);
                    try {
                        // The data's string form is encoded as UTF-8; the stream is closed in the
                        // finally block even when the write throws, and the IOException then
                        // leaves call.
                        fileOutputStream.write(writeRequest.data.toString().getBytes("UTF-8"));
                    } finally {
                        fileOutputStream.close();
                    }
                }
                // Nothing is returned for a write; finishing without an exception is the only
                // success signal.
                return null;
            }
            case 2:
                return loadCachedResult();
            case 3:
                return startMessagingService();
            case 4: {
                // Parse the intent into a deep-link result and resolve its target.
                DeepLinkParser deepLinkParser = ((IntentHandler) this.owner).resolver;
                Intent intent = (Intent) this.argument;
                // Stays empty unless a content URI row supplies text; only the content branch
                // reads it.
                String contentQuery = "";
                if (intent != null) {
                    intent.toString();
                }
                DeepLinkResult deepLinkResult;
                // A null intent gives a null result, which skips resolution and returns null.
                if (intent == null) {
                    deepLinkResult = null;
                } else {
                    String action = intent.getAction();
                    // The search action needs no data URI: the query extra becomes the result and
                    // goes straight to resolution.
                    if ("com.google.android.gms.actions.SEARCH_ACTION".equals(action)) {
                        deepLinkResult = new DeepLinkResult(intent.getStringExtra("query"));
                    } else {
                        Uri data = intent.getData();
                        // Apart from the search action, each intent needs a data URI; without one
                        // the result is null.
                        if (data == null) {
                            deepLinkResult = null;
                        } else if (!"com.sysator.mi9.action.Start".equalsIgnoreCase(action)) {
                            String scheme = data.getScheme();
                            if (scheme == null) {
                                deepLinkResult = null;
                            } else {
                                // Lowercasing with Locale.ENGLISH keeps scheme matching
                                // independent of the device locale.
                                String lowerCase = scheme.toLowerCase(Locale.ENGLISH);
                                if (lowerCase.equals("mi9") || lowerCase.equals("com.kartatech.karta.gps.fr")) {
                                    String authority = data.getAuthority();
                                    if (!TextUtils.isEmpty(data.getPath())) {
                                        authority = EnumUtil.newBuilder(authority).append(data.getPath()).toString();
                                    }
                                    authority = authority.toLowerCase(Locale.ENGLISH);
                                    // A menu route is rewritten by replacing every occurrence of
                                    // menu: menu/downloads becomes store/downloads, menu/settings
                                    // becomes settings/settings.
                                    if (authority.startsWith("menu/")) {
                                        String[] split = authority.split("/");
                                        if (split.length > 1) {
                                            if (split[1].toLowerCase(Locale.ENGLISH).equals("downloads")) {
                                                authority = authority.replace("menu", "store");
                                            } else {
                                                authority = authority.replace("menu", split[1]);
                                            }
                                        }
                                    } else if (authority.equalsIgnoreCase("storeOffer")) {
                                        // Bare route names get their section prefix: storeOffer
                                        // becomes store/storeOffer here, and in the next branch
                                        // navigateTo becomes map/navigateTo, so both forms reach
                                        // the same branch below.
                                        authority = "store/" + authority;
                                    } else if (authority.equalsIgnoreCase("navigateTo") || authority.equalsIgnoreCase("startNavigation") || authority.equalsIgnoreCase("stopNavigation") || authority.equalsIgnoreCase("quickSearch") || authority.equalsIgnoreCase("quickSearch/favourites")) {
                                        authority = "map/" + authority;
                                    }
                                    // From here each full route maps to one result; any route not
                                    // listed ends as null.
                                    if (authority.equalsIgnoreCase("map/navigateTo")) {
                                        deepLinkResult = DeepLinkParser.fromUri(data);
                                    } else if (authority.equalsIgnoreCase("map/startNavigation")) {
                                        // A destinationId gives a result holding only that POI id,
                                        // otherwise the URI's own location fields are parsed;
                                        // either way the action is START_NAVIGATION_AUTO only when
                                        // auto is exactly true.
                                        String destinationId = data.getQueryParameter("destinationId");
                                        if (destinationId != null) {
                                            deepLinkResult = new DeepLinkResult();
                                            deepLinkResult.text = null;
                                            deepLinkResult.action = null;
                                            deepLinkResult.address = null;
                                            deepLinkResult.target = null;
                                            deepLinkResult.offerId = null;
                                            deepLinkResult.poiId = destinationId;
                                        } else {
                                            deepLinkResult = DeepLinkParser.fromUri(data);
                                        }
                                        if (deepLinkResult != null) {
                                            if (TextUtils.equals("true", data.getQueryParameter("auto"))) {
                                                deepLinkResult.action = DeepLinkType.START_NAVIGATION_AUTO;
                                            } else {
                                                deepLinkResult.action = DeepLinkType.START_NAVIGATION;
                                            }
                                        }
                                    } else if (authority.equalsIgnoreCase("map/stopNavigation")) {
                                        deepLinkResult = new DeepLinkResult(DeepLinkType.STOP_NAVIGATION);
                                    } else if (authority.equalsIgnoreCase("map/nearbyParking")) {
                                        deepLinkResult = new DeepLinkResult(DeepLinkType.NEARBY_PARKING);
                                    } else {
                                        // Home and work differ only in the first flag to
                                        // syncPoints; the favourite is awaited on the calling
                                        // thread, and a missing one selects the SET_AND_NAVIGATE
                                        // variant with a null target.
                                        boolean isHome = authority.equalsIgnoreCase("map/home");
                                        FavouriteRepository favouriteRepository = deepLinkParser.favourites;
                                        if (isHome) {
                                            Observable2 syncPoints = ((FavoritesRepository) favouriteRepository).syncPoints(true, false, null);
                                            ElementSource elementSource = new ElementSource(syncPoints, 0);
                                            ValueSource valueSource = new ResponseMapper(elementSource, 5);
                                            HookFunction assemblyHook = AssemblyHooks.sourceHook;
                                            // When a global source hook is installed it may
                                            // replace the source before it is awaited; without one
                                            // the source is used as built.
                                            ValueSource hooked = assemblyHook != null ? (ValueSource) assemblyHook.apply(valueSource) : valueSource;
                                            Favourite favourite = (Favourite) LogConfig.awaitValue(Observable3.asIterable(new SourceIterable(hooked, 10)));
                                            if (favourite == null) {
                                                deepLinkResult = new DeepLinkResult(DeepLinkType.SET_AND_NAVIGATE_HOME);
                                            } else {
                                                deepLinkResult = new DeepLinkResult(DeepLinkType.NAVIGATE_HOME);
                                            }
                                            deepLinkResult.target = favourite;
                                        } else if (authority.equalsIgnoreCase("map/work")) {
                                            Observable2 syncPoints = ((FavoritesRepository) favouriteRepository).syncPoints(false, false, null);
                                            ElementSource elementSource = new ElementSource(syncPoints, 0);
                                            ValueSource valueSource = new ResponseMapper(elementSource, 5);
                                            HookFunction assemblyHook = AssemblyHooks.sourceHook;
                                            ValueSource hooked = assemblyHook != null ? (ValueSource) assemblyHook.apply(valueSource) : valueSource;
                                            Favourite workFavourite = (Favourite) LogConfig.awaitValue(Observable3.asIterable(new SourceIterable(hooked, 10)));
                                            if (workFavourite == null) {
                                                deepLinkResult = new DeepLinkResult(DeepLinkType.SET_AND_NAVIGATE_WORK);
                                            } else {
                                                deepLinkResult = new DeepLinkResult(DeepLinkType.NAVIGATE_WORK);
                                            }
                                            deepLinkResult.target = workFavourite;
                                        } else if (authority.equalsIgnoreCase("map/nearby")) {
                                            // Only tab=categories picks the categories view; any
                                            // other or missing tab opens plain nearby places.
                                            if (TextUtils.equals(data.getQueryParameter("tab"), "categories")) {
                                                deepLinkResult = new DeepLinkResult(DeepLinkType.NEARBY_PLACES_CATEGORIES);
                                            } else {
                                                deepLinkResult = new DeepLinkResult(DeepLinkType.NEARBY_PLACES);
                                            }
                                        } else if (authority.equalsIgnoreCase("map/quickSearch")) {
                                            if (TextUtils.equals(data.getQueryParameter("tab"), "favourites")) {
                                                deepLinkResult = new DeepLinkResult(DeepLinkType.QUICK_SEARCH_FAVOURITES);
                                            } else {
                                                // The q parameter is parsed into a result; when
                                                // parsing yields null a bare QUICK_SEARCH result is
                                                // used, otherwise the parsed one is retagged as
                                                // QUICK_SEARCH.
                                                deepLinkResult = DeepLinkParser.fromQuery(data.getQueryParameter("q"));
                                                DeepLinkType deepLinkType = DeepLinkType.QUICK_SEARCH;
                                                if (deepLinkResult == null) {
                                                    deepLinkResult = new DeepLinkResult(deepLinkType);
                                                } else {
                                                    deepLinkResult.action = deepLinkType;
                                                }
                                            }
                                        } else if (authority.equalsIgnoreCase("map/details")) {
                                            // A details link needs the URI's location to parse;
                                            // without it the route gives null.
                                            DeepLinkResult parse = DeepLinkParser.fromUri(data);
                                            if (parse == null) {
                                                deepLinkResult = null;
                                            } else {
                                                parse.action = DeepLinkType.DETAILS;
                                                String provider = data.getQueryParameter("provider");
                                                String id = data.getQueryParameter("id");
                                                // Without an id one is built from the provider, or
                                                // nothing, followed by the address id, e.g. provider
                                                // p and address id 42 give p42.
                                                if (TextUtils.isEmpty(id)) {
                                                    id = (!TextUtils.isEmpty(provider) ? provider : "") + parse.address.toId();
                                                }
                                                String name = data.getQueryParameter("name");
                                                String originalName = data.getQueryParameter("original_name");
                                                String formattedAreaAddress = data.getQueryParameter("formatted_area_address");
                                                String formattedAddress = data.getQueryParameter("formatted_address");
                                                String poiCategory = data.getQueryParameter("poi_category");
                                                PoiSource poiSource = PoiSource.UNKNOWN;
                                                // kind starts at 1 and each recognised provider sets
                                                // its own value; for the third provider checked it
                                                // follows the ordinal of the component named by the
                                                // id, and ordinals not listed keep 1.
                                                int kind = 1;
                                                if (TextUtils.equals(provider, "foursquare")) {
                                                    poiSource = PoiSource.FOURSQUARE;
                                                    kind = 11;
                                                } else if (TextUtils.equals(provider, "yelp")) {
                                                    poiSource = PoiSource.YELP;
                                                    kind = 12;
                                                } else if (TextUtils.equals(provider, "cor3")) {
                                                    poiSource = PoiSource.COR3;
                                                    if (!TextUtils.isEmpty(id)) {
                                                        switch (AddressComponent.fromName(id).ordinal()) {
                                                            case 0:
                                                                kind = 7;
                                                                break;
                                                            case 1:
                                                                kind = 10;
                                                                break;
                                                            case 2:
                                                            case 3:
                                                                kind = 5;
                                                                break;
                                                            case 4:
                                                            case 11:
                                                                kind = 2;
                                                                break;
                                                            case 5:
                                                                kind = 4;
                                                                break;
                                                            case 6:
                                                                kind = 8;
                                                                break;
                                                            case 7:
                                                                kind = 3;
                                                                break;
                                                            case 8:
                                                                kind = 6;
                                                                break;
                                                            case 9:
                                                                kind = 9;
                                                                break;
                                                        }
                                                    }
                                                } else {
                                                    // Every other provider, including none, stays
                                                    // UNKNOWN with kind 1, except contact.
                                                    kind = 1;
                                                    if (TextUtils.equals(provider, "contact")) {
                                                        poiSource = PoiSource.CONTACTS;
                                                        kind = 15;
                                                    }
                                                }
                                                // All query values go into the target; parameters
                                                // absent from the URI arrive as null.
                                                parse.target = new TextParameter(id, parse.address, poiSource, originalName, name, kind, formattedAreaAddress, formattedAddress, poiCategory);
                                                deepLinkResult = parse;
                                            }
                                        } else if (authority.equalsIgnoreCase("store/storeOffer")) {
                                            // A store offer link without a non-empty id gives
                                            // null.
                                            String offerId = data.getQueryParameter("id");
                                            if (TextUtils.isEmpty(offerId)) {
                                                deepLinkResult = null;
                                            } else {
                                                DeepLinkType deepLinkType3 = DeepLinkType.STORE_OFFER;
                                                deepLinkResult = new DeepLinkResult();
                                                deepLinkResult.text = null;
                                                deepLinkResult.address = null;
                                                deepLinkResult.poiId = null;
                                                deepLinkResult.target = null;
                                                deepLinkResult.action = deepLinkType3;
                                                deepLinkResult.offerId = offerId;
                                            }
                                        } else if (authority.equalsIgnoreCase("map/map")) {
                                            // The remaining routes each map to one fixed result
                                            // type with no parameters.
                                            deepLinkResult = new DeepLinkResult(DeepLinkType.OPEN_MAP);
                                        } else if (authority.equalsIgnoreCase("store/downloads")) {
                                            deepLinkResult = new DeepLinkResult(DeepLinkType.OPEN_DOWNLOADS);
                                        } else if (authority.equalsIgnoreCase("store/updates")) {
                                            deepLinkResult = new DeepLinkResult(DeepLinkType.OPEN_UPDATES);
                                        } else if (authority.equalsIgnoreCase("settings/settings")) {
                                            deepLinkResult = new DeepLinkResult(DeepLinkType.OPEN_SETTINGS);
                                        } else if (authority.equalsIgnoreCase("settings/voice")) {
                                            deepLinkResult = new DeepLinkResult(DeepLinkType.OPEN_SETTINGS_VOICE);
                                        } else if (authority.equalsIgnoreCase("settings/navigation")) {
                                            deepLinkResult = new DeepLinkResult(DeepLinkType.OPEN_SETTINGS_NAVIGATION);
                                        } else if (authority.equalsIgnoreCase("settings/locator")) {
                                            deepLinkResult = new DeepLinkResult(DeepLinkType.OPEN_SETTINGS_LOCATOR);
                                        } else if (authority.equalsIgnoreCase("support/support")) {
                                            deepLinkResult = new DeepLinkResult(DeepLinkType.OPEN_SUPPORT);
                                        } else if (authority.equalsIgnoreCase("support/helpCenter")) {
                                            deepLinkResult = new DeepLinkResult(DeepLinkType.OPEN_SUPPORT_HELP_CENTER);
                                        } else if (authority.equalsIgnoreCase("automotive/mainMenu")) {
                                            deepLinkResult = new DeepLinkResult(DeepLinkType.AUTOMOTIVE_OPEN_MAIN_MENU);
                                        } else if (authority.equalsIgnoreCase("automotive/recentPlaces")) {
                                            deepLinkResult = new DeepLinkResult(DeepLinkType.AUTOMOTIVE_RECENT_PLACES);
                                        } else {
                                            deepLinkResult = null;
                                        }
                                    }
                                } else if (lowerCase.equals("geo")) {
                                    // Coordinates are taken from geo: up to the first ?, or to the
                                    // end, e.g. geo:52.5,13.4?z=10 gives 52.5 and 13.4; a ? before
                                    // geo: makes substring throw and the result null.
                                    String uri = data.toString();
                                    int geoStart = uri.indexOf("geo:");
                                    int queryStart = uri.indexOf("?");
                                    if (geoStart == -1) {
                                        deepLinkResult = null;
                                    } else {
                                        if (queryStart == -1) {
                                            queryStart = uri.length();
                                        }
                                        String coordinates = null;
                                        try {
                                            coordinates = uri.substring(geoStart, queryStart);
                                        } catch (IndexOutOfBoundsException e) {
                                        }
                                        if (coordinates == null) {
                                            deepLinkResult = null;
                                        } else {
                                            String[] fields = coordinates.replace("geo:", "").replace("?", "").split(",");
                                            float latitude;
                                            float longitude;
                                            if (fields.length == 2) {
                                                try {
                                                    latitude = Float.valueOf(fields[0]);
                                                    longitude = Float.valueOf(fields[1]);
                                                } catch (NumberFormatException e) {
                                                    // -999.99 marks coordinates that could not be read,
                                                    // here and when there are not exactly two fields.
                                                    latitude = -999.99f;
                                                    longitude = -999.99f;
                                                }
                                            } else {
                                                latitude = -999.99f;
                                                longitude = -999.99f;
                                            }
                                            // Zero in either coordinate also counts as missing, so
                                            // geo:0,0?q=... falls through to the @ and q=
                                            // fallbacks.
                                            if (latitude != -999.99f && longitude != -999.99f && latitude != 0.0f && longitude != 0.0f) {
                                                deepLinkResult = new DeepLinkResult(latitude, longitude);
                                            } else {
                                                if (uri.contains("%")) {
                                                    uri = Uri.decode(uri);
                                                }
                                                String[] atFields = null;
                                                if (uri.contains("@")) {
                                                    atFields = uri.substring(uri.lastIndexOf("@") + 1).split(",");
                                                }
                                                if (atFields != null && atFields.length == 2) {
                                                    try {
                                                        float atLatitude = Float.valueOf(atFields[0]);
                                                        float atLongitude = Float.valueOf(atFields[1]);
                                                        deepLinkResult = new DeepLinkResult(atLatitude, atLongitude);
                                                    } catch (NumberFormatException e) {
                                                        deepLinkResult = null;
                                                    }
                                                } else {
                                                    String qValue = null;
                                                    // The q value runs to the next & and is trimmed,
                                                    // e.g. q=Main St&z=10 gives Main St; an empty or
                                                    // missing value gives CANT_FIND_LOCATION.
                                                    int qStart = uri.indexOf("q=");
                                                    if (qStart >= 0) {
                                                        String substring = uri.substring(qStart + 2);
                                                        int qEnd = substring.indexOf("&");
                                                        if (qEnd != -1) {
                                                            substring = substring.substring(0, qEnd);
                                                        }
                                                        qValue = substring.trim();
                                                    }
                                                    if (!TextUtils.isEmpty(qValue)) {
                                                        deepLinkResult = DeepLinkParser.fromQuery(qValue);
                                                    } else {
                                                        deepLinkResult = new DeepLinkResult(DeepLinkType.CANT_FIND_LOCATION);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (lowerCase.equals("http") || lowerCase.equals("https")) {
                                    // Web links are handed to the parser's own HTTP handling.
                                    deepLinkResult = deepLinkParser.parseHttp(data);
                                } else if (lowerCase.equals("google.navigation")) {
                                    String navigationUri = data.toString();
                                    if (navigationUri == null) {
                                        deepLinkResult = null;
                                    } else {
                                        // The ll parameter is cut at the next &, e.g.
                                        // ll=52.5%2C13.4&mode=d keeps ll=52.5%2C13.4, which
                                        // decodes to 52.5 and 13.4; no ll gives
                                        // CANT_FIND_LOCATION.
                                        int llStart = navigationUri.indexOf("ll=");
                                        if (llStart == -1) {
                                            deepLinkResult = new DeepLinkResult(DeepLinkType.CANT_FIND_LOCATION);
                                        } else {
                                            String fromLl = navigationUri.substring(llStart);
                                            int llEnd = fromLl.indexOf("&");
                                            if (llEnd == -1) {
                                                llEnd = fromLl.length();
                                            }
                                            String llParameter = null;
                                            try {
                                                llParameter = fromLl.substring(0, llEnd);
                                            } catch (IndexOutOfBoundsException e) {
                                            }
                                            if (llParameter != null) {
                                                try {
                                                    // Decoding restores encoded commas before the split;
                                                    // a bad escape or an unparsable number throws
                                                    // IllegalArgumentException, of which
                                                    // NumberFormatException is a subclass, and gives
                                                    // null.
                                                    String[] llFields = URLDecoder.decode(llParameter).replace("ll=", "").replace("&", "").split(",");
                                                    if (llFields.length == 2) {
                                                        float latitude = Float.valueOf(llFields[0]);
                                                        float longitude = Float.valueOf(llFields[1]);
                                                        deepLinkResult = new DeepLinkResult(latitude, longitude);
                                                    } else {
                                                        deepLinkResult = null;
                                                    }
                                                } catch (IllegalArgumentException e) {
                                                    deepLinkResult = null;
                                                }
                                            } else {
                                                deepLinkResult = new DeepLinkResult(DeepLinkType.CANT_FIND_LOCATION);
                                            }
                                        }
                                    }
                                } else if (lowerCase.equals("content")) {
                                    Cursor query = null;
                                    try {
                                        // Only the data1 column is requested; a refused read is
                                        // logged and leaves contentQuery empty, so fromQuery is
                                        // still called, with an empty string.
                                        query = deepLinkParser.context.getContentResolver().query(data, new String[]{"data1"}, null, null, null);
                                    } catch (SecurityException e) {
                                        Log.e("DeepLinkParser", "Unable to read content uri", e);
                                    }
                                    if (query != null) {
                                        try {
                                            // Only the first row is read, and the cursor is closed
                                            // even if reading fails.
                                            if (query.moveToFirst()) {
                                                contentQuery = query.getString(0);
                                            }
                                        } finally {
                                            query.close();
                                        }
                                    }
                                    deepLinkResult = DeepLinkParser.fromQuery(contentQuery);
                                } else {
                                    deepLinkResult = null;
                                }
                            }
                        } else {
                            // For the Start action the scheme-specific part is longitude then
                            // latitude, e.g. 13.4,52.5 gives latitude 52.5 and longitude 13.4; a
                            // missing field or bad number gives null.
                            String[] fields = data.getSchemeSpecificPart().split(",");
                            try {
                                float latitude = Float.parseFloat(fields[1]);
                                float longitude = Float.parseFloat(fields[0]);
                                deepLinkResult = new DeepLinkResult(latitude, longitude);
                            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                                deepLinkResult = null;
                            }
                        }
                    }
                }
                // Second phase: except for DETAILS, which already carries its target, a result
                // with an address or POI id has its target looked up, waiting until the lookup
                // returns.
                if (deepLinkResult != null) {
                    if (deepLinkResult.action != DeepLinkType.DETAILS) {
                        SearchEngine searchEngine = deepLinkParser.searchEngine;
                        AddressText address = deepLinkResult.address;
                        if (address != null) {
                            List components = Arrays.asList(AddressComponent.STREET, AddressComponent.AREA, AddressComponent.SETTLEMENT);
                            // Reverse geocoding is limited to street, area and settlement results
                            // and waited on synchronously.
                            List results = (List) LogConfig.awaitValue(CommonUtils.fromSource(((SearchRepository) searchEngine).reverseGeocode(address, components, null)).map(new ValueMapper2(18)).flatMap(new FlatMapper(ResponseData.class, 0)).flatMap(IoScheduler2.DEFAULT));
                            // First category, in priority order, that one of the results belongs to.
                            ResponseData match = null;
                            if (results != null) {
                                search:
                                for (AddressType category : (List<AddressType>) DeepLinkParser.CATEGORIES) {
                                    Iterator it = results.iterator();
                                    while (it.hasNext()) {
                                        ResponseData candidate = (ResponseData) it.next();
                                        if (category == candidate.type) {
                                            match = candidate;
                                            break search;
                                        }
                                    }
                                }
                            }
                            if (match != null) {
                                deepLinkResult.target = new UpdateRequest(match, address);
                            } else {
                                // Without a match the whole result is replaced, so its action and
                                // other fields are dropped.
                                deepLinkResult = new DeepLinkResult(DeepLinkType.CANT_FIND_LOCATION);
                            }
                        } else {
                            // Only a result without an address reaches here; one with neither an
                            // address nor a POI id is returned unchanged.
                            String poiId = deepLinkResult.poiId;
                            if (poiId != null) {
                                AddressComponent addressComponent = null;
                                try {
                                    // Any failure to read a component from the id leaves it null,
                                    // which ends as CANT_FIND_LOCATION.
                                    addressComponent = AddressComponent.fromName(poiId);
                                } catch (Throwable e) {
                                }
                                SearchResult2 search;
                                if (addressComponent == null) {
                                    search = null;
                                } else if (addressComponent == AddressComponent.INDEX_OBJECT) {
                                    // Index-object ids are fetched from the POI store and mapped
                                    // by a callback holding the parser and the deep-link result;
                                    // other ids are searched across the repository's providers as
                                    // a single key.
                                    Pipeline findById = deepLinkParser.poiStore.fetchItems(deepLinkResult.poiId);
                                    ResponseMapper responseMapper = new ResponseMapper(findById, 5);
                                    ValueObservable valueObservable = new ValueObservable(responseMapper);
                                    PoiCallback poiCallback = new PoiCallback(deepLinkParser, 28, deepLinkResult);
                                    ValueSource valueSource = new MappedSource(valueObservable, poiCallback, 1);
                                    HookFunction assemblyHook = AssemblyHooks.sourceHook;
                                    ValueSource hooked = assemblyHook != null ? (ValueSource) assemblyHook.apply(valueSource) : valueSource;
                                    search = (SearchResult2) LogConfig.awaitValue(Observable3.asIterable(new SourceIterable(hooked, 10)));
                                } else {
                                    String searchKey = deepLinkResult.poiId;
                                    SearchRepository searchRepository = (SearchRepository) searchEngine;
                                    Observable2 found = searchRepository.fetchByKeys(null, Collections.singletonList(searchKey), searchRepository.providers);
                                    ElementSource elementSource = new ElementSource(found, 0);
                                    ValueSource valueSource = new ResponseMapper(elementSource, 5);
                                    HookFunction assemblyHook = AssemblyHooks.sourceHook;
                                    ValueSource hooked = assemblyHook != null ? (ValueSource) assemblyHook.apply(valueSource) : valueSource;
                                    search = (SearchResult2) LogConfig.awaitValue(Observable3.asIterable(new SourceIterable(hooked, 10)));
                                }
                                if (search != null) {
                                    deepLinkResult.target = search;
                                } else {
                                    // A lookup with no result replaces the deep-link result, as in
                                    // the address case.
                                    deepLinkResult = new DeepLinkResult(DeepLinkType.CANT_FIND_LOCATION);
                                }
                            }
                        }
                    }
                    return deepLinkResult;
                }
                return null;
            }
            default: {
                // Perform the request and return its result.
                String key = ((HttpDownloader) this.owner).getKey((HttpRequest2) this.argument);
                // A non-null key is returned as the result; null is reported as a RuntimeException
                // thrown from call.
                if (key != null) {
                    return key;
                }
                throw new RuntimeException("Error performing request");
            }
        }
    }
}
