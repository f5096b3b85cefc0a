/*
 * Packs many small callbacks into one class: each instance holds a kind number and a delegate, and
 * each interface method casts the delegate to the type that method or kind expects. apply is the
 * main switch, sending cursor rows, stream composition, database upkeep and UI item building to
 * helpers by kind. continueWith, applyTransforms, both accept methods, call and getItem never read
 * kind and rely only on the delegate's type. Kind 28 builds a kind 12 instance to record the rows
 * it is about to delete. A kind paired with the wrong delegate type fails with ClassCastException.
 */
package ndrive;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Html;
import android.text.format.Formatter;
import android.util.Log;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.quick_search.QuickSearchFavoritesFragment;
import com.sysator.ui.quick_search.QuickSearchPlacesFragment;
import com.sysator.ui.quick_search.QuickSearchTextFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.route_planner.RouteSimulationPresenter;
import com.sysator.ui.settings.SettingsFragment;
import com.sysator.ui.store.StoreLoadOsmCatalogPresenter;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreProductsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TaskDispatcher2 implements ValueCallback4, PairCallback, Step, Handler2, Reducer, Mapper2 {
    /**
     * Selects the branch inside apply and its helpers; the same instance is reachable through
     * several interfaces, but only the methods matching its kind expect a fitting delegate.
     */
    public final int kind;
    /**
     * The object each branch casts and acts on; kinds 5 and 10 simply return it.
     */
    public final Object delegate;

    public TaskDispatcher2(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * On success, deletes the crash report's file and returns true, logging a warning if the
     * delete fails; on failure, logs the task's exception and returns false, so only the enqueue
     * outcome decides the result.
     */
    @Override
    public Object continueWith(PendingTask task) {
        // A null delegate throws NullPointerException here; nothing else in this method reads it.
        this.delegate.getClass();
        if (task.isSuccessful()) {
            CrashReport report = (CrashReport) task.getResult();
            String reportId = report.name;
            File reportFile = report.file;
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            if (reportFile.delete()) {
                reportFile.getPath();
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                return true;
            }
            Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: " + reportFile.getPath(), null);
            return true;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return false;
    }

    /**
     * Threads the chain through the delegate's steps in array order, so steps a then b give
     * b(a(chain)); an empty array returns the chain unchanged.
     */
    @Override
    public Chain applyTransforms(Chain chain) {
        for (Step op : (Step[]) this.delegate) {
            chain = op.applyTransforms(chain);
        }
        return chain;
    }

    /**
     * Builds a derived stream from upstream; apply calls this for kinds 9 and 13, and any other
     * kind reaching it takes the default branch.
     */
    public Object chainOperators(ObservableCore upstream) {
        switch (this.kind) {
            case 9:
                // Kind 9 composes each operator in array order, rewrapping the previous result
                // each time; with no operators the original upstream object comes back unwrapped.
                Object[] operators = (Object[]) this.delegate;
                Object result = upstream;
                for (Object operator : operators) {
                    result = Observable3.wrap((ObservableCore) result).compose(operator);
                }
                return result;
            case 13:
                // Kind 13 adapts upstream, maps each emitted list through the delegate builder's
                // mergeResultList via a function-reference adapter, then filters the merged
                // results.
                Pipeline2 source = new Pipeline2(upstream, 1);
                FunctionRefAdapter functionRefAdapter = new FunctionRefAdapter(1, (Cor3RequestBuilder) this.delegate, Cor3RequestBuilder.class, "mergeResultList", "mergeResultList(Ljava/util/List;)Ljava/util/List;", 0, 12);
                FunctionAdapter mapFunction = new FunctionAdapter(functionRefAdapter, 11);
                Pipeline pipeline = new Pipeline(source, mapFunction, 1);
                ConstantFilter constantFilter = new ConstantFilter(28);
                return new FilteredPipeline(pipeline, constantFilter, 0);
            default:
                // The holder's stored transformer reshapes the wrapped upstream before a final map
                // step.
                Observable3 transformed = ((StreamTransformer) ((Holder) this.delegate).value).apply(Observable3.wrap(upstream));
                DefaultScheduler defaultScheduler = new DefaultScheduler(24);
                return transformed.map(defaultScheduler);
        }
    }

    @Override
    public Object apply(Object hashMap) {
        switch (this.kind) {
            // Kind 12 reads each remaining row as an int in column 0 and a string in column 1 and
            // records that many events dropped as too old. With the kind 28 query, these columns
            // are the per-transport count and the transport name. Returns null.
            case 12:
                Cursor cursor = (Cursor) hashMap;
                SQLiteEventStore eventDatabase = (SQLiteEventStore) this.delegate;
                eventDatabase.getClass();
                while (cursor.moveToNext()) {
                    int integer = cursor.getInt(0);
                    String string = cursor.getString(1);
                    eventDatabase.recordDropped(integer, LogEventReason.MESSAGE_TOO_OLD, string);
                }
                return null;
            case 9:
            case 13:
                return chainOperators((ObservableCore) hashMap);
            // The input is ignored; the delegate alone decides which database task runs.
            case 27:
            case 28:
                return runDatabaseTask();
            // Kind 26 appears here but not among buildItems' own cases, so it lands in that
            // switch's default branch, the boot check.
            case 1: case 2: case 5: case 6: case 7: case 10: case 16: case 17: case 18: case 19:
            case 20: case 21: case 23: case 24: case 26:
                return buildItems(hashMap);
            // Any other kind treats the input as an error and answers with the delegate as a
            // fallback result, whatever the error is.
            default:
                Throwable error = (Throwable) hashMap;
                FallbackResult fallbackResult = (FallbackResult) this.delegate;
                return fallbackResult;
        }
    }

    /**
     * Opens the location settings only when the Boolean is false, providers are enabled and the
     * fragment's location service has not started; in every other case nothing happens.
     */
    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        QuickSearchTextFragment quickSearchTextFragment = (QuickSearchTextFragment) this.delegate;
        quickSearchTextFragment.getClass();
        if (!bool.booleanValue() && ((LocationService) quickSearchTextFragment.routeCalculator).providersEnabled() && !((LocationService) quickSearchTextFragment.routeCalculator).started) {
            quickSearchTextFragment.sessionStore.getClass();
            IntentLauncher.openLocationSettings();
        }
    }

    @Override
    public Object call(Object[] objArr) {
        // The array is viewed as a fixed-size list rather than copied, and the delegate reducer's
        // result is returned as is.
        List list = Arrays.asList(objArr);
        return ((Reducer) this.delegate).apply(list);
    }

    /**
     * The delegate must be a NavigationStateFragment whose stateController is set before a true
     * value arrives.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ReRouteView switchHolder = (ReRouteView) obj;
        Boolean bool = (Boolean) obj2;
        NavigationStateFragment navigationStateFragment = (NavigationStateFragment) this.delegate;
        navigationStateFragment.getClass();
        // The banner is shown for true and hidden for false. Only true also restarts the controller.
        switchHolder.setVisible(bool);
        if (bool.booleanValue()) {
            navigationStateFragment.stateController.restart();
        }
    }

    /**
     * Returns the entry at position from the settings fragment's adapter list, so position must
     * lie within that list.
     */
    public Object getItem(int position) {
        DelegateAdapter settingsListAdapter = ((SettingsFragment) this.delegate).adapter;
        if (settingsListAdapter == null) {
            settingsListAdapter = null;
        }
        return settingsListAdapter.items.get(position);
    }

    public Object buildItems(Object id) {
        // Search index, used only by kind 7.
        int i = 0;
        switch (this.kind) {
            case 1:
                List list = (List) id;
                int favoritesViewType = QuickSearchFavoritesFragment.VIEW_TYPE;
                return ResultStreams.of(new SourceAdapter(((FavoritesRepository) ((QuickSearchFavoritesFragment) this.delegate).favoritesRepository).findFavorites(list), 3));
            case 2:
                List places = (List) id;
                int placesViewType = QuickSearchPlacesFragment.VIEW_TYPE;
                return ResultStreams.of(new SourceAdapter(Observable3.wrap(new MappedSource(Observable3.fromIterable(places), new PlaceResolveStep((PlaceResolver) ((QuickSearchPlacesFragment) this.delegate).placeResolver, 1), 2)), 0));
            case 5:
                // Kind 5 ignores the tick and returns the same AddressText delegate every time.
                Long tick = (Long) id;
                return (AddressText) this.delegate;
            case 6:
                Throwable error = (Throwable) id;
                int plannerViewType = RoutePlannerPresenter.initMarker;
                // Kind 6 swaps any error for the planner state marked with warning 2.
                return ((PlannerState) this.delegate).withWarning(2);
            case 7:
                String str = (String) id;
                // Kind 7 returns the index of the first route whose routeInstructionId equals the
                // string, or null when none match; a null string never matches. For ids a, b, b
                // and the string b the result is 1.
                while (true) {
                    ArrayList arrayList = ((RouteSimulationPresenter) this.delegate).routes;
                    if (i < arrayList.size()) {
                        if (str == null || !str.equals(((RoadbookEntryOld) arrayList.get(i)).routeInstructionId)) {
                            i++;
                        } else {
                            return Integer.valueOf(i);
                        }
                    } else {
                        return null;
                    }
                }
            // Runs for kind 26 and any other kind not named here; label order in the source does
            // not matter, and its return keeps control from falling into case 10.
            default:
                Boolean booted = (Boolean) id;
                UpdateChecker updateChecker = (UpdateChecker) this.delegate;
                updateChecker.getClass();
                // A false boot result ends the stream with an exception instead of emitting false.
                if (!booted.booleanValue()) {
                    throw new RuntimeException("Boot failed");
                }
                BootSequence bootSequence = (BootSequence) updateChecker.bootSequence;
                boolean ready = ((LicenseManager) bootSequence.license).ready;
                Logger4 taskCleaner = updateChecker.taskCleaner;
                Observable2 result;
                // An already ready license, or an empty catalog cache, gives an immediate true
                // without starting the boot sequence.
                if (ready) {
                    result = new JustResult(Boolean.TRUE);
                } else if (updateChecker.storage.catalogCache.getEntries().isEmpty()) {
                    result = new JustResult(Boolean.TRUE);
                } else {
                    // Otherwise the boot sequence starts, its outcome goes to one callback through
                    // two handlers, and results are observed on the main thread.
                    Observable2 started = bootSequence.start();
                    BootCallback callback = new BootCallback(updateChecker, 0);
                    BootHandler firstHandler = new BootHandler(callback, 0);
                    BootHandler secondHandler = new BootHandler(callback, 1);
                    HandledResult handledResult = new HandledResult(started, firstHandler, secondHandler);
                    result = Observable2.create(handledResult).observeOn(MainThreadScheduler.INSTANCE);
                }
                return result;
            case 10:
                // Kind 10 returns the delegate stream for any input.
                return (Observable3) this.delegate;
            case 16:
                Float f = (Float) id;
                NavigationButtonsPresenter presenter = (NavigationButtonsPresenter) this.delegate;
                RoutePoint nextWaypoint = presenter.routePlanner.nextWaypoint;
                RoutePoint destination = presenter.routePlanner.destination;
                // Kind 16 decides from a float whether to show the stop or skip-waypoint button; a
                // null value hides it.
                if (f == null) {
                    return new SkipPointState(Boolean.FALSE, null, null);
                }
                ConfigFlags configFlags = ((NavigationButtonsPresenter) this.delegate).configFlags;
                // With no next waypoint only the stop threshold applies, and with one only the
                // skip threshold, so the two checks never both run. If the stop threshold read 30,
                // a value of 20 with no waypoint gives a shown state with a null waypoint and the
                // destination.
                if (nextWaypoint == null) {
                    configFlags.getClass();
                    if (f.floatValue() <= (ConfigFlags.readFloat(R.integer.moca_navigation_time_to_show_stop_button))) {
                        return new SkipPointState(Boolean.TRUE, nextWaypoint, destination);
                    }
                }
                if (nextWaypoint != null) {
                    configFlags.getClass();
                    if (f.floatValue() <= (ConfigFlags.readFloat(R.integer.moca_navigation_time_to_show_skip_waypoint_button))) {
                        return new SkipPointState(Boolean.TRUE, nextWaypoint, destination);
                    }
                }
                // Above the threshold that applies, the state is hidden and carries no points.
                return new SkipPointState(Boolean.FALSE, null, null);
            case 17:
                LoadStatus status = (LoadStatus) id;
                StoreCatalogPresenter catalogPresenter = (StoreCatalogPresenter) this.delegate;
                catalogPresenter.getClass();
                // Kinds 17 and 23 react only to a finished load by taking the first catalog update
                // through the same filter and map; any other status yields the empty stream.
                if (status instanceof LoadFinished) {
                    return Observable3.wrap(catalogPresenter.catalogService.updates).take(1).filter(new CountFilter(7)).map(new ConstantFilter(18));
                }
                EmptyStream empty = EmptyStream.INSTANCE;
                return empty;
            case 18:
                // The signal to load (the first connectivity state) is not read.
                Object unused = id;
                // Kind 18 loads the catalog anew on each call.
                Pipeline catalog = ((StoreLoadOsmCatalogPresenter) this.delegate).mapsRepository.loadCatalog();

                CatalogSource catalogSource = new CatalogSource(catalog, 5);
                // Equal consecutive results are dropped, an error becomes a last emitted value
                // instead of an error signal, a LoadingState is emitted first, and the work is
                // subscribed on the IO scheduler.
                return Observable2.create(catalogSource).flatMap(new StoreFunctionAdapter(11)).map(new StoreFunctionAdapter(12)).filter(new StoreFunctionAdapter(13)).distinctUntilChanged().map(new StoreFunctionAdapter(14)).onErrorReturn(new StoreFunctionAdapter(15)).startWith(new LoadingState(null)).subscribeOn(IoSchedulers.get());
            case 19:
                Pair3 pair3 = (Pair3) id;
                Logger4 taskCleaner2 = StoreOfferDetailsFragment.logger;
                StoreOfferDetailsFragment storeOfferDetailsFragment = (StoreOfferDetailsFragment) this.delegate;
                storeOfferDetailsFragment.getClass();
                // Kind 19 turns offer details and an expanded flag into detail rows plus a map
                // from each section header to its style.
                OfferDetailsState details = (OfferDetailsState) pair3.first;
                boolean expanded = ((Boolean) pair3.second).booleanValue();
                ArrayList items = new ArrayList();
                HashMap map = new HashMap();
                OfferMedia mediaLists = details.media;
                ProductOffer2 productOffer2 = details.offer;
                // The header, optional activation row and description appear only when an offer is
                // present; the media sections below are added either way.
                if (productOffer2 != null) {
                    DownloadInfo download = details.download;
                    boolean installed = details.installed;
                    boolean owned = details.owned;
                    items.add(new OfferHeaderItem(productOffer2, owned, download, installed));
                    OfferType offerType = details.offerType;
                    if (offerType != OfferType.NONE) {
                        items.add(new ActivationItem(productOffer2, offerType));
                    }
                    boolean imagesEmpty = ((List) mediaLists.imagePreviews).isEmpty();
                    Object audioObject = mediaLists.audioSamples;
                    Object rowsObject = mediaLists.mediaRows;
                    // Media counts as present when any of the three lists is non-empty, and the
                    // full description shows when expanded or when there is no media; one audio
                    // sample, not expanded, gives a collapsed description.
                    boolean hasMedia = (imagesEmpty && ((List) audioObject).isEmpty() && ((List) rowsObject).isEmpty()) ? false : true;
                    boolean showFull = expanded || !hasMedia;
                    String descriptionLabel = storeOfferDetailsFragment.getString(R.string.downloads_details_description_lbl);
                    OfferLocalization localization = productOffer2.localization;
                    // Uses the localized description when a localization exists, otherwise the
                    // offer's own, rendered from HTML.
                    items.add(new LabeledText(descriptionLabel, Html.fromHtml(localization != null ? localization.description : productOffer2.offer.description), showFull, hasMedia, new com.sysator.ui.store.StoreViewUpdater(storeOfferDetailsFragment)));
                }
                List audioSampleList = mediaLists.audioSamples;
                SectionStyle style = SectionStyle.DEFAULT;
                if (!audioSampleList.isEmpty()) {
                    AudioSampleListener audioListener = new AudioSampleListener(storeOfferDetailsFragment);
                    String audioLabel = storeOfferDetailsFragment.getString(R.string.downloads_details_audio_sample_lbl);
                    SectionHeader audioHeader = new SectionHeader(audioLabel);
                    items.add(audioHeader);
                    map.put(audioHeader, style);
                    // One sample becomes a single item and more become a carousel; image previews
                    // follow the same one-or-many rule.
                    if (audioSampleList.size() == 1) {
                        MediaFile mediaFile = (MediaFile) ((Pair3) audioSampleList.get(0)).first;
                        MediaInfo mediaInfo = (MediaInfo) ((Pair3) audioSampleList.get(0)).second;
                        items.add(new SingleMediaItem(new Pair3(mediaFile, mediaInfo), audioListener, true));
                    } else if (audioSampleList.size() > 1) {
                        items.add(new MediaCarouselItem(audioSampleList, audioListener, true));
                    }
                }
                List imagePreviewList = mediaLists.imagePreviews;
                if (!imagePreviewList.isEmpty()) {
                    // The preview listener gets just the image files, in list order.
                    ArrayList previews = new ArrayList();
                    Iterator it = imagePreviewList.iterator();
                    while (it.hasNext()) {
                        previews.add((MediaFile) ((Pair3) it.next()).first);
                    }
                    ImagePreviewListener previewListener = new ImagePreviewListener(storeOfferDetailsFragment, previews);
                    String previewLabel = storeOfferDetailsFragment.getString(R.string.downloads_details_image_previews_lbl);
                    SectionHeader previewHeader = new SectionHeader(previewLabel);
                    items.add(previewHeader);
                    map.put(previewHeader, style);
                    if (imagePreviewList.size() == 1) {
                        MediaFile previewFile = (MediaFile) ((Pair3) imagePreviewList.get(0)).first;
                        MediaInfo previewInfo = (MediaInfo) ((Pair3) imagePreviewList.get(0)).second;
                        items.add(new SingleMediaItem(new Pair3(previewFile, previewInfo), previewListener, false));
                    } else if (imagePreviewList.size() > 1) {
                        items.add(new MediaCarouselItem(imagePreviewList, previewListener, false));
                    }
                }
                List mediaRowList = mediaLists.mediaRows;
                if (!mediaRowList.isEmpty()) {
                    String rowsLabel = storeOfferDetailsFragment.getString(R.string.downloads_details_audio_sample_lbl);
                    SectionHeader rowsHeader = new SectionHeader(rowsLabel);
                    items.add(rowsHeader);
                    map.put(rowsHeader, style);
                    Iterator it2 = mediaRowList.iterator();
                    while (it2.hasNext()) {
                        // Each media row gets its own action dispatcher bound to the fragment.
                        items.add(new MediaRowItem((Pair3) it2.next(), new FragmentActionDispatcher(storeOfferDetailsFragment, 9)));
                    }
                }
                // The header style map comes first in the pair, the ordered rows second.
                return new Pair3(map, items);
            case 20:
                StoreProductsState productsState = (StoreProductsState) id;
                StoreProductsFragment storeProductsFragment = (StoreProductsFragment) this.delegate;
                storeProductsFragment.getClass();
                List products = productsState.products;
                // Capacity leaves room for the optional storage header row.
                ArrayList rows = new ArrayList(products.size() + 1);
                // The storage header, with the total size formatted, appears only in a category
                // fragment with pending downloads, and the cast requires the pending list to be an
                // ArrayList.
                if (storeProductsFragment.isCategoryFragment()) {
                    List pending = productsState.pendingDownloads;
                    if (!pending.isEmpty()) {
                        String sizeText = Formatter.formatShortFileSize(storeProductsFragment.requireContext(), productsState.totalSize);
                        ArrayList pendingList = (ArrayList) pending;
                        rows.add(new StorageHeaderItem(sizeText, pendingList));
                    }
                }
                Iterator it3 = products.iterator();
                while (it3.hasNext()) {
                    ProductEntry entry = (ProductEntry) it3.next();
                    // Each product entry becomes one row, after the header if present.
                    rows.add(new StoreProductItem(entry.offer, entry.status, entry.progress, entry.selected));
                }
                return new Pair3(productsState, rows);
            case 21:
                DownloadStatus downloadStatus = (DownloadStatus) id;
                ProductOffer2 offer = (ProductOffer2) this.delegate;
                // Kind 21 pairs the fixed offer with every download status it receives.
                return new Pair3(offer, downloadStatus);
            case 23:
                LoadStatus status2 = (LoadStatus) id;
                StoreUpdatesPresenter updatesPresenter = (StoreUpdatesPresenter) this.delegate;
                updatesPresenter.getClass();
                if (status2 instanceof LoadFinished) {
                    return Observable3.wrap(updatesPresenter.catalogService.updates).take(1).filter(new CountFilter(7)).map(new ConstantFilter(18));
                }
                EmptyStream empty2 = EmptyStream.INSTANCE;
                return empty2;
            case 24:
                Boolean enabled = (Boolean) id;
                BootGate gate = (BootGate) this.delegate;
                gate.getClass();
                // Kind 24 answers true at once when enabled; otherwise it returns the structure
                // source's stream observed on the IO scheduler.
                if (enabled.booleanValue()) {
                    return new JustResult(Boolean.TRUE);
                }
                StructureSource structureSource = (StructureSource) gate.source;
                IoSchedulers scheduler = IoSchedulers.get();
                return structureSource.stream().observeOn(scheduler);
        }
    }

    /**
     * Each task runs in one transaction that is marked successful only after all its statements
     * finish; endTransaction in finally then commits, or rolls back if anything threw.
     */
    public Object runDatabaseTask() {
        Object obj = this.delegate;
        switch (this.kind) {
            case 27:
                SQLiteEventStore eventDatabase = (SQLiteEventStore) (MetricsSource) obj;
                eventDatabase.getClass();
                int emptyCount = HealthMetrics.emptyCount;
                MetricsBuilder metricsBuilder = new MetricsBuilder(1);
                HashMap map = new HashMap();
                SQLiteDatabase database = eventDatabase.getDatabase();
                database.beginTransaction();
                try {
                    // Kind 27 reads every dropped-event row, with source, reason and count, into
                    // client health metrics through a TaskDispatcher3 built with the store, a map
                    // and the builder.
                    ClientHealthMetrics metrics = (ClientHealthMetrics) SQLiteEventStore.querySingle(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new TaskDispatcher3(eventDatabase, map, metricsBuilder, 11));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            case 28:
                SQLiteEventStore eventDatabase2 = (SQLiteEventStore) (EventCleaner) obj;
                // With a clock time of 1,000,000 and maxAgeMs of 600,000 the cutoff is 400,000,
                // and only events stamped before it are affected.
                long cutoff = eventDatabase2.clock.getTime() - eventDatabase2.config.maxAgeMs;
                SQLiteDatabase database2 = eventDatabase2.getDatabase();
                database2.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    // Old events are counted per transport and recorded as dropped through a kind
                    // 12 instance, then deleted with the same cutoff in the same transaction, so
                    // recorded counts match removed rows; the delete count is returned.
                    SQLiteEventStore.querySingle(database2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new TaskDispatcher2(eventDatabase2, 12));
                    int deleted = database2.delete("events", "timestamp_ms < ?", strArr);
                    database2.setTransactionSuccessful();
                    return deleted;
                } finally {
                    database2.endTransaction();
                }
            default:
                // Any other kind clears all dropped-event records and stamps the current clock
                // time as the last metrics upload, both committing together.
                SQLiteEventStore eventDatabase3 = (SQLiteEventStore) ((MetricsUploader) obj).eventDatabase;
                SQLiteDatabase database3 = eventDatabase3.getDatabase();
                database3.beginTransaction();
                try {
                    database3.compileStatement("DELETE FROM log_event_dropped").execute();
                    database3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase3.clock.getTime()).execute();
                    database3.setTransactionSuccessful();
                    return null;
                } finally {
                    database3.endTransaction();
                }
        }
    }
}
