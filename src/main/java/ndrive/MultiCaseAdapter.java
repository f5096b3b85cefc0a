/*
 * A general-purpose callback that stores an integer kind and two untyped references, owner and
 * payload, and implements many single-method interfaces so one instance can stand in for whichever
 * callback a caller needs. Each interface method casts owner and payload to the types that method
 * expects, so the constructor arguments must match the interface the instance is later called
 * through. transformResult and produce switch on kind to pick a branch; the other methods ignore
 * it. The branches cover loading event batches from SQLite, file downloads, the onboarding storage
 * and mobile-data checks, search grouping, offer streams and building an HTML article page.
 */
package ndrive;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Pair;
import android.util.SparseArray;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.ui.onboard.OnboardMapSelectorFragment;
import com.sysator.ui.onboard.OnboardMapSelectorPresenter;
import com.sysator.ui.onboard.OnboardSlidesFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.zendesk.sdk.model.helpcenter.Article;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class MultiCaseAdapter implements Reducer, ListenerEvent<PlayerListener>, SourceAction, PairCallback, SignalListener,
        ResultDelivery, Handler2, Producer, ResultTransformer, OfferStateBuilder, com.batch.android.runtime.f {
    /**
     * Selects the branch taken by transformResult and produce; a kind with no matching case falls
     * to the default branch of that method.
     */
    public final int kind;

    /**
     * Context object for the callback, cast to a different type by each method, for example
     * PendingRequests in continueWith or SQLiteEventStore in apply.
     */
    public final Object owner;
    /**
     * Second argument captured at construction, for example the pending key, the transport
     * context, or the value handed to setResult.
     */
    public final Object payload;

    /**
     * Arguments come in the order owner, kind, payload, while the fields are assigned in a
     * different order.
     */
    public MultiCaseAdapter(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Removes the captured key from the pending map while holding the lock on the requests object,
     * so other code that locks the same object sees a consistent map; the task is returned
     * unchanged so the chain keeps the same result.
     */
    @Override
    public Object continueWith(PendingTask request) {
        PendingRequests requests = (PendingRequests) this.owner;
        String key = (String) this.payload;
        synchronized (requests) {
            requests.pending.remove(key);
            return request;
        }
    }

    /**
     * Hands the captured StringBuilder and the runtime argument to a static method on the owner's
     * class.
     */
    @Override
    public void a(com.batch.android.runtime.e e) {
        com.batch.android.module.i.l((com.batch.android.module.i) this.owner, (StringBuilder) this.payload, e);
    }

    /**
     * Loads up to loadBatchSize events for the requested context, fills any room left with events
     * of the other priorities, then attaches each event's metadata rows. Example: batch size 100
     * and 70 events at the requested priority leave 30 for the next priority; if that query
     * returns 30, remaining becomes 0 and the loop stops at the priority after it.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        SQLiteEventStore store = (SQLiteEventStore) this.owner;
        EventLimits config = store.config;
        int batchSize = config.loadBatchSize;
        TransportContext transportContext = (TransportContext) this.payload;
        ArrayList events = store.loadEvents(database, transportContext, batchSize);
        // Fill the remaining batch with events of the other priorities.
        for (Priority priority : Priority.values()) {
            // The requested priority was already loaded above, so only the other priorities are
            // queried.
            if (priority != transportContext.priority) {
                int size = events.size();
                int remaining = config.loadBatchSize - size;
                if (remaining <= 0) {
                    break;
                }
                ContextBuilder contextBuilder = TransportContext.createBuilder();
                contextBuilder.setBackendName(transportContext.backendName);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                contextBuilder.priority = priority;
                // The top-up context copies backend name and extras, so it differs from the
                // requested one only in priority.
                contextBuilder.extras = transportContext.extras;
                events.addAll(store.loadEvents(database, contextBuilder.build(), remaining));
            }
        }
        // Maps each event id to the set of its name and value pairs; events with no metadata rows
        // get no entry.
        HashMap metadata = new HashMap<>();
        // Builds a clause such as event_id IN (3,7,9) from the loaded ids; with no events it
        // becomes event_id IN ().
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((PersistedEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Only metadata rows belonging to the events loaded above are read.
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(),
                null, null, null, null);
        // The finally block closes the cursor even when reading a row throws.
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // The id read from the cursor is boxed as a Long, the same key type used by the
                // later lookups with persistedEvent.id.
                Set set = (Set) metadata.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    metadata.put(eventId, set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        // Replaces each event that has metadata with a rebuilt copy carrying it; events without
        // metadata stay as they are and the list keeps its order.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            if (!metadata.containsKey(persistedEvent.id)) {
                continue;
            }
            EventBuilder builder = persistedEvent.event.toBuilder();
            long id = persistedEvent.id;
            for (MetadataEntry entry : (Set<MetadataEntry>) metadata.get(id)) {
                builder.addMetadata(entry.name, entry.value);
            }
            // set swaps the element just returned by next without disturbing the iteration.
            listIterator.set(new PersistedEvent(id, persistedEvent.context, builder.build()));
        }
        return events;
    }

    /**
     * A null exception means success, and the captured payload becomes the result; otherwise the
     * exception is passed on.
     */
    @Override
    public void deliverResult(Exception exc) {
        CompletionSource source = (CompletionSource) this.owner;
        if (exc != null) {
            source.setException(exc);
        } else {
            source.setResult(this.payload);
        }
    }

    /**
     * The cancel action is registered before the blocking execute, so disposing the emitter
     * cancels the call in flight. A 2xx response is written to the request's target file before
     * SUCCESS is emitted; any other status emits UNKNOWN_ERROR as a normal value, while I/O
     * failures propagate as IOException.
     */
    @Override
    public void downloadToFile(ResultEmitter emitter) throws IOException {
        HttpDownloader httpDownloader = (HttpDownloader) this.owner;
        HttpRequest2 httpRequest2 = (HttpRequest2) this.payload;
        HttpCall call = httpDownloader.buildClient(httpRequest2).newCall(HttpDownloader.buildRequest(httpRequest2));
        CancelAction cancelAction = () -> call.cancel();
        emitter.setDisposable(new CancellableDisposable(cancelAction));
        HttpResponse response = call.execute();
        int code = response.code;
        // Only codes 200 to 299 count as success; 204 is written out, while 304 or 404 are
        // reported as UNKNOWN_ERROR.
        if (200 <= code && code < 300) {
            File targetFile = httpRequest2.targetFile;
            okio.BufferedSink sink = okio.Okio.buffer(okio.Okio.sink(targetFile));
            // The finally block closes both the response and the file sink even when writeAll
            // throws, and success is emitted only after the write has finished.
            try {
                sink.writeAll(response.body.source());
            } finally {
                response.close();
                sink.close();
            }
            emitter.onSuccess(DownloadResult.SUCCESS);
        } else {
            response.close();
            emitter.onSuccess(DownloadResult.UNKNOWN_ERROR);
        }
    }

    /**
     * Chooses the next onboarding step from a storage check: without space it shows the no-space
     * dialog with the total size; on a mobile network it may show a data warning; otherwise it
     * moves to the slides screen with the chosen offer.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        OnboardMapSelectorFragment onboardMapSelectorFragment = (OnboardMapSelectorFragment) obj;
        StorageCheck storageCheck = (StorageCheck) obj2;
        OnboardMapSelectorPresenter onboardMapSelectorPresenter = (OnboardMapSelectorPresenter) this.owner;
        if (!storageCheck.hasSpace) {
            Bundle bundle = new Bundle();
            bundle.putLong("total_size", storageCheck.totalSize);
            onboardMapSelectorFragment.showDialog(bundle, NoSpaceDialog.class);
        } else {
            NetworkType networkType = (NetworkType) onboardMapSelectorPresenter.storeUpdater.networkType.getValue();
            CatalogOffer offer = (CatalogOffer) this.payload;
            if (networkType == NetworkType.MOBILE) {
                long threshold = ((AppResourceConfig) onboardMapSelectorPresenter.mapDownloader).downloadSettings.getWarningThreshold();
                long size = storageCheck.downloadSize;
                // Example: with a threshold of 50 MB, an 80 MB download triggers the warning and a
                // 20 MB one does not; a size of 0 also triggers it.
                if (size > threshold || size == 0L) {
                    // The title is formatted with the threshold read through the fragment's app
                    // component, and the dialog carries the offer so it can be acted on later.
                    onboardMapSelectorFragment.showDialog(MobileDataWarningDialog.createArguments(String.format(onboardMapSelectorFragment.getString(R.string.downloads_3g_warning_title),
                            Formatter.formatShortFileSize(onboardMapSelectorFragment.requireContext(), ((AppResourceConfig) onboardMapSelectorFragment.appComponent).downloadSettings.getWarningThreshold())),
                            onboardMapSelectorFragment.getString(R.string.downloads_3g_warning_msg),
                            onboardMapSelectorFragment.getString(R.string.yes_btn_uppercase),
                            onboardMapSelectorFragment.getString(R.string.cancel_btn_uppercase),
                            Collections.singletonList(new ProductOffer2(offer, null)), false), MobileDataWarningDialog.class);
                    // Returning here skips the navigation below while the warning dialog is shown.
                    return;
                }
            }
            // Reached on non-mobile networks or when the download is within the threshold.
            Bundle bundle = new Bundle();
            bundle.putSerializable("offer", offer);
            onboardMapSelectorFragment.navigateTo(OnboardSlidesFragment.class, bundle, TransitionMode.REPLACE);
        }
    }

    /**
     * Passes the same signal to the owner first, then to the payload.
     */
    @Override
    public void forwardToBoth(Signal signal) {
        ((SignalListener) this.owner).forwardToBoth(signal);
        ((SignalListener) this.payload).forwardToBoth(signal);
    }

    /**
     * Each case treats obj as the upstream value and turns it into the result for the branch
     * chosen by kind.
     */
    @Override
    public Object transformResult(Object obj) {
        switch (this.kind) {
            // Builds the option list with a default entry first, marking whichever entry matches
            // the selected value. Example: selected fr with options en and de matches nothing, so
            // the default entry is marked and model.select is called unless the default value is
            // itself fr.
            case 0: {
                List list = (List) obj;
                OptionListModel model = (OptionListModel) this.owner;
                ArrayList items = new ArrayList<>();
                String selected = (String) this.payload;
                boolean anySelected = false;
                for (Pair pair : (List<Pair>) list) {
                    boolean equals = TextUtils.equals((CharSequence) pair.second, selected);
                    items.add(new OptionItem((String) pair.first, (String) pair.second, equals, false));
                    anySelected |= equals;
                }
                String label = model.context.getString(model.defaultLabelRes);
                String defaultValue = model.defaultValue;
                OptionItem defaultItem = new OptionItem(label, defaultValue, !anySelected, true);
                // Inserting at index 0 keeps the default entry at the top, above the listed
                // options.
                items.add(0, defaultItem);
                if (!anySelected && !TextUtils.equals(defaultValue, selected)) {
                    model.select(defaultItem);
                }
                // The list is wrapped as unmodifiable before being returned.
                return Collections.unmodifiableList(items);
            }
            case 3:
                // Pairs the upstream value with the notification captured as payload.
                return new Delivery(obj, (Notification2) this.payload);
            // Sorts results by relevance, then groups them by category ordinal; each group keeps
            // the relevance order, and results with no category are left out of the groups but
            // still counted in the total size.
            case 6: {
                List list = (List) obj;
                Collections.sort(list, ResultComparators.byRelevance());
                SparseArray groups = new SparseArray<>();
                if (list != null) {
                    for (SearchResult result : (List<SearchResult>) list) {
                        SearchResultType category = result.getCategory();
                        if (category != null) {
                            List group = (List) groups.get(category.ordinal());
                            if (group == null) {
                                // Each group is sized for the whole list, so adding to it never
                                // has to grow the backing array.
                                group = new ArrayList<>(list.size());
                                groups.put(category.ordinal(), group);
                            }
                            group.add(result);
                        }
                    }
                }
                int size = list.size();
                SearchQuery query = (SearchQuery) this.payload;
                return new GroupedResults(query, groups, size);
            }
            case 9: {
                List list = (List) obj;
                // Builds the skip-point state from the captured settings and route options plus
                // the incoming list.
                return new SkipPointState((NavigationSettings) this.owner, (RouteOptions) this.payload, list);
            }
            // A failure with reason SAME_POINT sets warning 1 and any other failure sets warning
            // 2; a cancellation sets warning 0; any other outcome returns the captured state
            // unchanged.
            case 10: {
                RouteOutcome outcome = (RouteOutcome) obj;
                boolean isFailure = outcome instanceof RouteFailure;
                PlannerState state = (PlannerState) this.payload;
                if (isFailure || outcome instanceof RouteCancelled) {
                    int warning = 0;
                    if (isFailure) {
                        warning = ((RouteFailure) outcome).reason == RouteErrorReason.SAME_POINT ? 1 : 2;
                    }
                    state = state.withWarning(warning);
                }
                return state;
            }
            case 11:
                // Ignores the incoming value; this is the kind fixed by the Task constructor.
                return Result3.createSecond();
            // When ready is true every step is marked done and a finished result holding TRUE is
            // returned at once; otherwise the controller runs the steps.
            case 13: {
                Boolean ready = (Boolean) obj;
                StartupFlowController startupFlowController = (StartupFlowController) this.owner;
                List steps = (List) this.payload;
                if (ready) {
                    for (StartupStep step : (List<StartupStep>) steps) {
                        step.markDone();
                    }
                    return new EmptyResult(Boolean.TRUE);
                }
                return startupFlowController.runSteps(steps);
            }
            // Run by the switchMap in case 16 each time the error stream emits. With refreshRemote
            // set it loads offer details from the API with side effects and mapping; otherwise it
            // maps the local offers and collects them, both subscribed on the IO scheduler.
            case 15: {
                OffersViewModel offersViewModel = (OffersViewModel) this.owner;
                List offers = (List) this.payload;
                if (offersViewModel.refreshRemote) {
                    Observable3 loaded = Observable3.wrap(((LicenseManager) offersViewModel.api).loadOfferDetails(offers))
                            .doOnNext(new FilterAction(offersViewModel, 2)).flatMap(new FilterAction(offersViewModel, 3));
                    Observable3 mapped = loaded.lift(new FunctionOperator(new OfferFunctions(6)));
                    return Observable3.wrap(CompletableTask.wrap(Observable3.empty()).andThen(mapped)).subscribeOn(IoSchedulers.get());
                }
                // The same operator is applied after each map step, once around the first map and
                // once around the second.
                Reducer operator = StreamOperators.TO_LIST;
                return Observable3.fromIterable(offers).map(new OfferFunctions(7)).lift(operator)
                        .flatMap(new FilterAction(offersViewModel, 5)).map(new OfferFunctions(8)).lift(operator)
                        .subscribeOn(IoSchedulers.get());
            }
            // Combines four streams into one view state: offers reloaded on every error-stream
            // item, router changes debounced by 60 ms, router updates, and an offer state stream.
            // The combined result is emitted on the IO scheduler and debounced again by 120 ms.
            case 16: {
                List list = (List) obj;
                OffersViewModel offersViewModel = (OffersViewModel) this.owner;
                Observable3 offers = ((LicenseManager) offersViewModel.api).getErrorStream()
                        .map(new ConstantFilter(18)).startWith(null).switchMap(new MultiCaseAdapter(offersViewModel, 15, list)::transformResult);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                StreamOperator operator = FieldElement.defaultOperator;
                Observable3 changes = ((OfferView) offersViewModel.router).observeChanges().debounce(60L, unit).lift(operator);
                Observable3 updates = ((OfferView) offersViewModel.router).updates.lift(operator);
                // When allowFree is false a demo stream stands in for the payload view's state.
                Observable3 state = offersViewModel.allowFree
                        ? ((OfferView) this.payload).observeState().map(new OfferFunctions(11))
                        : new DemoSimulationStream(null);
                List sources = Arrays.asList(new Observable3[]{offers, changes, updates, state});
                FunctionAdapter combiner = new FunctionAdapter(new OfferFunctions(1), 13);
                return Observable3.wrap(Observable2.combineLatest(combiner, (ObservableCore[]) sources.toArray(new ObservableCore[0]))).observeOn(IoSchedulers.get())
                        .lift(operator).map(new FilterAction(offersViewModel, 0)).debounce(120L, unit);
            }
            // A false flag yields FALSE at once; an invalid license yields a single FALSE;
            // otherwise the offer list is chained through the license manager steps. The first
            // value is taken, or an error is signalled if none arrives.
            case 17: {
                UpdateChecker updateChecker = (UpdateChecker) this.owner;
                List list = (List) this.payload;
                Boolean enabled = (Boolean) obj;
                if (!enabled) {
                    return new EmptyResult(Boolean.FALSE);
                }
                LicenseManager licenseManager = (LicenseManager) updateChecker.networkState.licenseManager;
                SingleTask single;
                if (!licenseManager.licenseValid) {
                    single = SingleTask.of(Boolean.FALSE);
                } else {
                    SingleTask listSource = SingleTask.of(list);
                    ChainedTask chained = new ChainedTask(listSource, 4,
                            new FunctionAdapter(new ManagerLambda(licenseManager, 1), 0));
                    SourcePair pair = new SourcePair(new DeferredSource(new ManagerAction(licenseManager, 2), 0), 1, chained);
                    single = new SingleChain(pair, new FunctionAdapter(new ManagerLambda(licenseManager, 2), 23), 1);
                }
                SourceAdapter subscribe = new SourceAdapter(single, 5);
                // Route the subscription through the installed creation hook, if any.
                HookFunction hook = AssemblyHooks.sourceHook;
                // With no hook installed the adapter is used as is.
                SourceAdapter hooked = hook != null ? (SourceAdapter) hook.call(subscribe) : subscribe;
                return Observable3.create(new SourceAdapter(hooked, 10)).doOnNext(new UpdateResultHandler(updateChecker, 3))
                        .map(new SwitchFunction2(13)).firstOrError();
            }
            // Builds a complete HTML page with the given CSS in a style block, the article title
            // as a heading and the article body. Relative help-center links starting with /hc are
            // given a custom scheme prefix so they can be told apart from ordinary links.
            default: {
                String css = (String) obj;
                Article article = (Article) this.payload;
                String title = article.getTitle();
                String body = article.getBody().replaceAll("<a href=\"/hc", "<a href=\"zendesk:/hc");
                return FragmentTransactions.concat(FragmentTransactions.concat("<HTML><HEAD><style type=\"text/css\">", css,
                        "</style></HEAD><body><h1>", title, "</h1>"), body, "</body></HTML>");
            }
        }
    }

    /**
     * kind 18 deletes the given events from the store; any other kind records a dropped count for
     * each map entry.
     */
    @Override
    public Object produce() {
        switch (this.kind) {
            case 18: {
                SQLiteEventStore store = (SQLiteEventStore) ((EventUploader) this.owner).eventStore;
                Iterable events = (Iterable) this.payload;
                // The empty check skips building and running a DELETE for an empty id list.
                if (events.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(events);
                    store.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                EventUploader uploader = (EventUploader) this.owner;
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                    // The Integer count is widened to long before it is recorded, with the
                    // invalid-payload reason and the entry's key.
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    ((SQLiteEventStore) uploader.metricsStore).recordDropped(count, LogEventReason.INVALID_PAYLOD, key);
                }
                return null;
            }
        }
    }

    /**
     * Passes the owner's current tracks together with the captured list to the listener.
     */
    @Override
    public void onValue(PlayerListener listener) {
        listener.onTracksChanged(((TrackState) this.owner).tracks, (List) this.payload);
    }

    /**
     * Combines four stream values with the captured offer pair into the offer-details state.
     * Previews are sorted into three lists: type 3 into the second, type 2 with a video URL into
     * the first, type 2 without one into the third; any other type is logged and dropped.
     * showInstall needs visible and either the pair's flag or an install status of NOT_SET.
     */
    @Override
    public Object buildOfferState(Object obj, Object obj2, Object obj3, Object obj4) {
        Boolean visible = (Boolean) obj;
        DownloadStateInfo stateInfo = (DownloadStateInfo) obj2;
        DownloadInfo status = (DownloadInfo) obj3;
        Set set = (Set) obj4;
        Pair3 pair = (Pair3) this.payload;
        ProductOffer2 productOffer2 = (ProductOffer2) pair.first;
        ArrayList arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>();
        ArrayList arrayList3 = new ArrayList<>();
        if (productOffer2 != null && productOffer2.source != null && !productOffer2.source.previews.isEmpty()) {
            for (PreviewData preview : (List<PreviewData>) productOffer2.source.previews) {
                ContentData item = new ContentData();
                item.imageUrl = preview.imageUrl;
                item.title = preview.title;
                item.videoUrl = preview.videoUrl;
                item.placeholderColorAttr = R.attr.store_preview_placeholder_color;
                int type = preview.type;
                item.type = type;
                // Type 2 previews start as NOT_PLAYING and all others as NOT_PLAYABLE; the preview
                // that equals the current item takes the tracked state instead.
                DownloadState downloadState = type == 2 ? DownloadState.NOT_PLAYING : DownloadState.NOT_PLAYABLE;
                ContentData current = stateInfo.item;
                if (item == current || item.equals(current)) {
                    downloadState = stateInfo.state;
                }
                if (type == 3) {
                    arrayList2.add(new Pair3(item, downloadState));
                } else if (type == 2) {
                    if (TextUtils.isEmpty(item.videoUrl)) {
                        arrayList3.add(new Pair3(item, downloadState));
                    } else {
                        arrayList.add(new Pair3(item, downloadState));
                    }
                } else {
                    String message = "An UNKNOWN preview type was found in the preview data of the offer " + productOffer2.getOfferId() + "! Error!";
                    StoreOfferDetailsPresenter.logger.log(message, new Object[0]);
                }
            }
        }
        OfferMedia pushRegistration = new OfferMedia(arrayList, arrayList2, arrayList3);
        // Example: visible true, flag false and install status NOT_SET gives showInstall true;
        // visible false always gives false.
        boolean showInstall = visible && ((Boolean) pair.second
                || productOffer2 != null && productOffer2.getInstallStatus() == InstallStatus.NOT_SET);
        return new OfferDetailsState(productOffer2, showInstall, pushRegistration, status, set.size() > 0,
                StoreOfferDetailsPresenter.getOfferType(productOffer2));
    }

    /**
     * Fixes kind to 11, whose transformResult branch returns Result3.createSecond() whatever its
     * input.
     */
    public MultiCaseAdapter(Task task, String str, Object payload) {
        this.kind = 11;
        this.owner = task;
        this.payload = payload;
    }
}
